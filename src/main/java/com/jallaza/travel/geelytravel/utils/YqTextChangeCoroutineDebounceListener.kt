/*
 * Turns text edits into a debounced callback: afterTextChanged trims the text into a StateFlow,
 * and a coroutine launched in init on the view's lifecycle scope collects it through
 * debounce(delayMillis) and passes each settled value to callback. If no lifecycle owner is found
 * for the view's context, nothing is collected and callback never runs.
 */
package com.jallaza.travel.geelytravel.utils

import android.text.Editable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallaza.travel.geelytravel.extend.LifecycleOwnerUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * 基于协程防抖和生命周期的文本改变监听器。
 *
 * 输入
 *      - View view: 触发文本改变事件的视图对象；
 *      - Long delayMillis: 防抖超时时间（毫秒）；
 *      - callback: 防抖后的文本回调。
 *
 * 输出
 *      - 无。
 *
 * 使用示例
 *      - val listener = YqTextChangeCoroutineDebounceListener(editText, 300) { text -> Log.d("AAA", "text:$text") }
 *      - editText.addTextChangedListener(listener)
 */
class YqTextChangeCoroutineDebounceListener constructor(
    private val view: View,
    private val delayMillis: Long,
    callback: ((String?) -> Unit)?
) : SimpleTextWatcher(), LifecycleEventObserver {

    // 用于保存输入的文本内容
    private val etStateLazy = lazy { MutableStateFlow("") }

    /**
     * Created on first access; a StateFlow ignores a value equal to the current one, so edits that
     * trim to the same text do not re-run callback.
     */
    private val etState: MutableStateFlow<String> get() = etStateLazy.value

    init {
        // 监听文本改变事件
        // 获取 view 所属的生命周期感知者引用
        val lifeCycleOwner = view.context?.let { LifecycleOwnerUtils.getLifecycleOwner(it) }

        // 添加生命周期事件监听
        lifeCycleOwner?.lifecycle?.addObserver(this)

        // 获取 view 对应的生命周期感知者的生命周期范围，并启动协程自动管理生命周期
        lifeCycleOwner?.lifecycleScope?.launch {
            // A StateFlow replays its current value, so the initial empty string also reaches
            // callback after delayMillis unless typing starts first.
            etState
                .debounce(delayMillis) // 设置防抖超时时间
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(text: String) {
                        callback?.invoke(text)
                    }
                })
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        // 当文本改变时，将新的文本内容保存
        val text = editable.toString().trim()
        etState.value = text
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
