/*
 * Shows a non-cancelable waiting dialog while a plane image slides across a progress bar in two
 * timed phases; the dialog lists an order's flight segments and passenger names. Callers set
 * segments, passenger names, order sequence and listener before showing, because initView reads
 * them once when the activity is created. The first 5-second animation brings progress to 60, then
 * marks every row as selected and queues a 30-second second phase after a 2-second delay. That
 * phase sends onProgressTick at its start and at fixed steps, and at 98 percent cancels both
 * animations and passes the order sequence to onAirTicketReady.
 */
package com.jallaza.travel.geelytravel.ui.order.create.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.Segment
import com.jallaza.travel.geelytravel.databinding.DialogAirticketinfowaitingLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemAirticketInfoWaitingLayoutBinding
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jaygoo.widget.Utils
import kotlin.math.ceil
import kotlin.math.floor

class AirTicketInfoWaitingFragmentDialog : DialogFragment() {
    private lateinit var adapter: SegmentAdapter
    private lateinit var viewBinding: DialogAirticketinfowaitingLayoutBinding

    private var listener: AirTicketStatusListener? = null

    private var shown: Boolean = false

    /**
     * The listener is nullable, so both callbacks are skipped until setListener is called;
     * onAirTicketReady is sent from the second phase once progress reaches 98.
     */
    interface AirTicketStatusListener {
        fun onAirTicketReady(
            orderSeq: String
        )

        fun onProgressTick()
    }

    /**
     * Kept so cancelAnimations can stop the first phase; it is null until startProgressAnimation
     * runs.
     */
    private var progressAnimator: ObjectAnimator? = null

    private var segments: List<Segment> = ArrayList()
    private var passengerNames: String = ""
    private var orderSeq: String = ""

    /**
     * Holds only the second phase, which is queued behind a 2000 ms delay when the first animation
     * ends.
     */
    private val animatorSet: AnimatorSet = AnimatorSet()

    private fun startProgressAnimation() {

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Sets the plane's end offset. For example, with a 1080 px screen where 28 dp is 84 px and
        // 44 dp is 132 px, targetX = 1080 - 168 - 66 = 846.
        val targetX = (screenWidth - (Utils.dp2px(requireContext(), 28f) * 2) - (Utils.dp2px(requireContext(), 44f) / 2)).toFloat()
        val startProgress = viewBinding.progressBar.progress
        val max = viewBinding.progressBar.max
        // The first phase covers progress from its start value up to 60, so leftProgress is 60
        // when the bar starts at 0.
        val leftProgress = 100.0 - 40 - startProgress
        // Scales the travel distance by leftProgress over max. With targetX 846, leftProgress 60
        // and max 100, this gives floor(507.6) = 507 px, and d = 507 / 60 = 8.45 px per percent.
        val tempTargetX = kotlin.math.floor(targetX * (leftProgress / max.toFloat())).toFloat()
        val d = tempTargetX / leftProgress
        progressAnimator = ObjectAnimator.ofFloat(viewBinding.planeImage, "translationX", 0f, tempTargetX).also {
            it.interpolator = AccelerateInterpolator()
            it.duration = 5000L
            it.addUpdateListener { animation ->
                updateProgress(startProgress, d, animation)
            }
            it.addListener(object : AnimatorListenerAdapter() {
                // The first phase ends at progress 60. From there, the rows are redrawn with their
                // third text shown and the second phase continues from 60.
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    adapter.setShowSelection(true)
                    viewBinding.statusText.text = "信息验证完成，正在锁定座位…"
                    startTranslationAnimation(targetX, tempTargetX, max, 60F)
                }
            })
            it.start()
        }
    }

    private fun updateProgress(startProgress: Int, d: Double, animation: ValueAnimator) {
        // Converts the pixel offset back to whole percents, rounding up. With d = 8.45, an offset
        // of 100 px gives ceil(11.83) = 12, which is added to startProgress.
        var tt: Double = animation.animatedValue as Float / d
        viewBinding.progressBar.progress = startProgress + ceil(tt).toInt()
        viewBinding.progressText.text = "${viewBinding.progressBar.progress}%"
    }


    /**
     * Must run after onCreateView has set viewBinding, and after the setters, because segments and
     * names are read only here.
     */
    private fun initView() {
        adapter = SegmentAdapter(segments)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.passengerNamesText.text = passengerNames

        startProgressAnimation()
    }

    private fun startTranslationAnimation(targetX: Float, tempTargetX: Float, max: Int, startProgress: Float) {
        // Pixels per percent for the rest of the track. With 846 and 507 from the first phase, max
        // 100 and a start of 60: 339 / 40 = 8.475.
        var d = (targetX - tempTargetX) / (max - startProgress)
        val translationXAnimator =
            ObjectAnimator.ofFloat(viewBinding.planeImage, "translationX", tempTargetX, targetX).apply {
                val allLeft = viewBinding.progressBar.max - startProgress
                val seconds = 30
                // With max 100, 40 percents over 30 s gives 1.33, and floor(speed * 10) = 13 is
                // the tick step used below.
                val speed = allLeft / seconds.toDouble()
                interpolator = AccelerateDecelerateInterpolator()
                duration = seconds * 1000L

                var tmp: Double = 0.0
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        listener?.onProgressTick()
                    }
                })

                addUpdateListener {
                    // Uses floor here, unlike the first phase, so progress only advances once a
                    // whole percent of distance is covered.
                    val tt: Double = (it.animatedValue as Float - tempTargetX).toDouble() / d
                    viewBinding.progressBar.progress = startProgress.toInt() + Math.floor(tt).toInt()
                    viewBinding.progressText.text = "${viewBinding.progressBar.progress}%"
                    // Cancelling stops the plane short of targetX; the order sequence is handed
                    // over immediately after.
                    if (viewBinding.progressBar.progress >= 98) {
                        cancelAnimations()
                        listener?.onAirTicketReady(orderSeq)
                    } else {
                        // tmp remembers the last rounded step so each step is checked once. With
                        // step 13, ticks fire at ceil(tt) 13 and 26; progress reaches 98 before
                        // ceil(tt) can reach 39.
                        if (ceil(tt) != 0.0 && tmp != ceil(tt)) {
                            tmp = ceil(tt)
                            //进度每前进一定步数通知一次
                            if (tmp % floor(speed * 10) == 0.0) {
                                listener?.onProgressTick()
                            }
                        }
                    }
                }

            }
        // Delays the second phase by 2 s, during which progress stays at the first phase's end
        // value.
        animatorSet.play(translationXAnimator).after(2000)
        animatorSet.start()
    }

    /**
     * Stops whichever phase is running; also called from onDestroy and when progress reaches 98.
     */
    fun cancelAnimations() {
        progressAnimator?.cancel()
        animatorSet.cancel()
    }

    fun setPassengerNames(passengerList: List<BookingAirTicketDetailPassenger>) {
        // Joins names with a full-width comma, e.g. ["A", "B"] becomes "A，B"; an empty list gives
        // an empty string.
        this.passengerNames = passengerList.joinToString("，") {
            it.passengerName
        }
    }

    fun setSegments(segmentList: List<Segment>) {
        this.segments = segmentList
    }

    fun setOrderSeq(orderSeq: String) {
        this.orderSeq = orderSeq
    }


    fun getOrderSeq(): String {
        return orderSeq
    }

    fun setListener(requestAirTicketStatusListener: AirTicketStatusListener) {
        this.listener = requestAirTicketStatusListener
    }

    /**
     * The list is copied into a mutable list at construction, so later setSegments calls do not
     * reach an existing adapter.
     */
    private class SegmentAdapter(segments: List<Segment>) :
        BaseVBQuickAdapter<ItemAirticketInfoWaitingLayoutBinding, Segment>(segments.toMutableList()) {

        private var showSelection = false

        override fun bindItem(
            viewBinding: ItemAirticketInfoWaitingLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemAirticketInfoWaitingLayoutBinding>,
            item: Segment
        ) {
            // Labels depend on row position: "OW" always gets one label, "RT" labels rows 0 and 1,
            // and "MS" labels rows 0 to 3; other rows and types get an empty string.
            viewBinding.secondText.text = getSegmentTypeLabel(item.segmentType,viewHolder.adapterPosition)
            viewBinding.mediumBoldText.text =
                item.airlineCode + item.flightNumber + item.departCityName + "-" + item.arrivalCityName
            viewBinding.firstText.text = DateUtils.format(item.departDateTime,"yyyy-MM-dd  HH:mm")

            if (showSelection) {
                viewBinding.thirdText.visibility = View.VISIBLE
                viewBinding.thirdText.isSelected = true
            } else {
                viewBinding.thirdText.visibility = View.GONE
                viewBinding.thirdText.isSelected = false
            }
        }

        /**
         * notifyDataSetChanged rebinds every row so all rows switch their third text's visibility
         * and selection together.
         */
        fun setShowSelection(showSelection: Boolean) {
            this.showSelection = showSelection
            this.notifyDataSetChanged()
        }

        private fun getSegmentTypeLabel(segmentType: String, position: Int): String {
            return when (segmentType) {
                "OW" -> {
                    "单"
                }

                "RT" -> {
                    when (position) {
                        0 -> "去"
                        1 -> "返"
                        else -> ""
                    }
                }

                "MS" -> {
                    when (position) {
                        0 -> "一"
                        1 -> "二"
                        2 -> "三"
                        3 -> "四"
                        else -> ""
                    }
                }

                else -> ""
            }
        }
    }


    /**
     * Starts the animations here, once the view binding exists.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogAirticketinfowaitingLayoutBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    /**
     * Cancels the animations so their update listeners stop writing to the binding once the dialog
     * is gone.
     */
    override fun onDestroy() {
        cancelAnimations()
        shown = false
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Applied in onStart, when the dialog window exists: full width, wrapped height, a
        // transparent background, and no dismissal by back press or outside touch.
        if (null != dialog && dialog.window != null) {
            this.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun show(manager: FragmentManager) {
        shown = true
        // The class name is used as the fragment tag.
        super.show(manager, AirTicketInfoWaitingFragmentDialog::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
