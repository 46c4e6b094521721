/*
 * Fragment base that inflates its ViewBinding by reflection and manages broadcast receivers.
 * onCreate builds the ReceiverManager, runs initBeforeCreate, then passes the host activity's
 * intent and the arguments to initIntent and initBundle when present. onViewCreated calls
 * initView, initData and initListener in that order, and onDestroy unregisters all actions.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl as BaseFragmentView
import java.lang.reflect.ParameterizedType

open class BaseVBReceiverFragment<VB: ViewBinding>: BaseCommonFragment(), BaseFragmentView {
    private lateinit var receiverManager: ReceiverManager
    protected lateinit var viewBinding: VB
    open fun initBeforeCreate(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiverManager = ReceiverManager(this)
        initBeforeCreate()
        this::class.simpleName
        activity?.intent?.let {
            initIntent(it)
        }
        arguments?.let {
            initBundle(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires the direct subclass to name a concrete ViewBinding class as its first type
        // argument; that class's static inflate(inflater, parent, attachToParent=false) is
        // invoked, here with the fragment's layoutInflater.
        viewBinding = (javaClass.genericSuperclass as ParameterizedType).run {
            val cls = actualTypeArguments[0] as Class<*>
            @Suppress("UNCHECKED_CAST")
            (cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.java).invoke(null, layoutInflater, container, false) as VB)
        }
        return viewBinding.root
    }

    open fun initBundle(bundle: Bundle) {}

    open fun initIntent(intent: Intent) {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceivers()
    }


    override fun getReceiverContext(): Context {
        // Casting to a non-null Context throws when the fragment has no activity.
        return activity as Context
    }

    override fun onReceive(context: Context?, intent: Intent?) {

    }

    /**
     * 注销广播
     */
    open fun unregisterReceivers() {
        receiverManager.unRegisterAllAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The init hooks run before super.onViewCreated, so viewBinding is already set from
        // onCreateView.
        initView()
        initData()
        initListener()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun initListener() {}

    open fun initData() {}

    open fun initView() {}
}
