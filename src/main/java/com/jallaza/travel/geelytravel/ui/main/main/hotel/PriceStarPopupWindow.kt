/*
 * Builds a hotel filter popup where the user picks a price range and any set of star ratings, then
 * hands the choice to a callback supplied by the caller. The price side runs entirely through the
 * RangeSeekBar: the six preset buttons and setFilter only move the seek bar, and
 * PriceSeekBarChangeListener turns each reported range into the lowPrice/highPrice strings and the
 * tvCurrentPrice label. The star side keeps four boolean flags, toggled by the star buttons and
 * cleared by the unlimited button, and restyles the views as they change. When the apply button is
 * tapped, applyPriceFilterListener reads the flags, the two price strings and the label and calls
 * the listener stored by setOnConfirmListener, so that listener must be set first.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * All filter state lives in the private fields below; callers push bounds in through setFilter and
 * receive results only through the confirm callback.
 */
class PriceStarPopupWindow(
  context: Context
) : BasePopupWindow(context) {

  override fun getLayoutId(): Int = R.layout.pop_price_star

  /**
   * Upper price bound as a whole-number string; empty means no upper limit, which happens for the
   * full range and for the above-1000 case. Only PriceSeekBarChangeListener writes it.
   */
  private var highPrice = ""
  /**
   * Lower price bound in the same form; it is empty only when the whole 0 to 1000 range is
   * selected.
   */
  private var lowPrice = ""
  /**
   * One flag per star button, in the order 2 to 5 that applyPriceFilterListener relies on when it
   * maps each flag to a rating; the filterHotel*Star handlers toggle them and clearStarFilter
   * resets all four.
   */
  private var twoStarChecked = false
  private var threeStarChecked = false
  private var fourStarChecked = false
  private var fiveStarChecked = false

  /**
   * Runs after the fields above are initialized but before the ones declared after it
   * (onClickConfirmListener, starTypeFilter, starFilter), so it must not read those; the click
   * lambdas read them only later.
   */
  init {
    val rootView = contentView

    // Starts with the unlimited star button highlighted, matching the all-false star flags.
    val tvUnlimited = rootView.findViewById<TextView>(R.id.tvUnlimited)
    tvUnlimited?.textColorResource = R.color.white
    tvUnlimited?.backgroundResource = R.drawable.bg_shadow_btn

    // Each handler gets rootView so it can look up and restyle views by id on every click, without
    // holding view references.
    rootView.findViewById<TextView>(R.id.tvUnlimited).setOnClickListener { clearStarFilter(rootView) }
    rootView.findViewById<TextView>(R.id.tvTwoStar).setOnClickListener { filterHotelTwoStar(rootView) }
    rootView.findViewById<TextView>(R.id.tvThreeStar).setOnClickListener { filterHotelThreeStar(rootView) }
    rootView.findViewById<TextView>(R.id.tvFourStar).setOnClickListener { filterHotelFourStar(rootView) }
    rootView.findViewById<TextView>(R.id.tvFiveStar).setOnClickListener { filterHotelFiveStar(rootView) }

    // The initial label 不限 matches the empty lowPrice and highPrice; applyPriceFilterListener
    // compares the label with this exact text to decide whether a price range was chosen.
    val tvCurrentPrice = rootView.findViewById<TextView>(R.id.tvCurrentPrice)
    tvCurrentPrice?.visibility = View.VISIBLE
    tvCurrentPrice?.text = "不限"

    // Preset buttons only move the seek bar; the price fields change through the seek bar's range
    // callback.
    rootView.findViewById<TextView>(R.id.tvUnder150).setOnClickListener { priceRangeUnder150(rootView) }
    rootView.findViewById<TextView>(R.id.tv151to300).setOnClickListener { priceRange150To300(rootView) }
    rootView.findViewById<TextView>(R.id.tv301to450).setOnClickListener { priceRange300To450(rootView) }
    rootView.findViewById<TextView>(R.id.tv451to600).setOnClickListener { priceRange450To600(rootView) }
    rootView.findViewById<TextView>(R.id.tv601to1000).setOnClickListener { priceRange600To1000(rootView) }
    rootView.findViewById<TextView>(R.id.tvUpon1000).setOnClickListener { priceRangeAbove1000(rootView) }

    val rangeSeekBar = rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)

    // The listener is given the popup itself so it can write lowPrice and highPrice; a nested
    // Kotlin class may access the outer class's private members.
    rangeSeekBar?.setOnRangeChangedListener(PriceSeekBarChangeListener(rootView, this))
    // Applying is the only step that reports to the caller; the star and price handlers above
    // change only local state and views.
    rootView.findViewById<TextView>(R.id.btnApplyPriceFilter).setOnClickListener { applyPriceFilterListener(rootView) }
  }

  /**
   * Nested rather than inner, so it holds the popup explicitly; it turns every reported range into
   * the popup's price strings and the visible label.
   */
  class PriceSeekBarChangeListener(private val rootView: View, private val popup: PriceStarPopupWindow) :
    OnRangeChangedListener {
    @SuppressLint("SetTextI18n")
    override fun onRangeChanged(
      view: RangeSeekBar,
      leftValue: Float,
      rightValue: Float,
      isFromUser: Boolean
    ) {
      // Three cases: the full 0 to 1000 span means no price filter, both thumbs at 1000 means
      // open-ended above 1000, and anything else is a closed range. The floats are compared
      // exactly, so 999.9 to 1000 falls into the closed case.
      if (leftValue == 0F && rightValue == 1000F) {
        popup.lowPrice = ""
        popup.highPrice = ""
        val currentPriceTextView = rootView.findViewById<TextView>(R.id.tvCurrentPrice)
        currentPriceTextView?.text = "不限"
      }else if (leftValue == 1000F && rightValue == 1000F){
        // Example: the above-1000 preset sets (1000, 1000), which gives lowPrice "1000", an empty
        // highPrice and the label ¥1000以上.
        popup.lowPrice = "1000"
        popup.highPrice = ""
        val currentPriceTextView = rootView.findViewById<TextView>(R.id.tvCurrentPrice)
        currentPriceTextView?.text = "¥1000以上"
      }
      else {
        // toInt truncates, so thumbs at 150.7 and 300.2 give "150" and "300" and the label ¥150 -
        // ¥300; a range that starts at 0 but ends below 1000 also lands here, for example "0" and
        // "150".
        popup.lowPrice = leftValue.toInt().toString()
        popup.highPrice = rightValue.toInt().toString()
        val currentPriceTextView = rootView.findViewById<TextView>(R.id.tvCurrentPrice)
        currentPriceTextView?.text = "¥" + leftValue.toInt() + " - " + "¥" + rightValue.toInt()
      }
    }

    /**
     * Touch start and stop are ignored; the fields follow onRangeChanged alone.
     */
    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }
  }

  /**
   * Stores the callback, which receives in order lowPrice, highPrice, the price label (or empty),
   * the comma-joined star labels and the comma-joined ratings.
   */
  fun setOnConfirmListener(onClickConfirmListener: (String, String, String, String, String) -> Unit) {
    this.onClickConfirmListener = onClickConfirmListener
  }

  /**
   * lateinit: tapping apply before setOnConfirmListener has been called throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var onClickConfirmListener: (String, String, String, String, String) -> Unit


  /**
   * Both hold comma-separated results that are rebuilt from the star flags on each apply, such as
   * "2,4" for ratings; empty means no star was chosen.
   */
  private var starTypeFilter: String = ""
  private var starFilter: String = ""

  /**
   * Reads state at the moment of the tap, so the result reflects whatever the seek bar callback
   * and the star toggles last recorded.
   */
  private fun applyPriceFilterListener(rootView: View) {
    // The checked star buttons give the labels (starFilter) and the ratings 2 to 5 (starTypeFilter).
    val checked = listOf(twoStarChecked, threeStarChecked, fourStarChecked, fiveStarChecked)
    // filterIndexed pairs each id with the flag at the same index, so the id list and the flag
    // list must stay in the same 2-to-5 order.
    val starViews = listOf(R.id.tvTwoStar, R.id.tvThreeStar, R.id.tvFourStar, R.id.tvFiveStar).filterIndexed { i, _ -> checked[i] }
    // Each chosen button's text gets a trailing comma; with two and four stars checked this gives
    // the two labels each followed by a comma, before trimming.
    starFilter = starViews.joinToString("") { rootView.findViewById<TextView>(it).text.toString() + "," }
    // Index plus 2 is the rating: flags true at indices 0 and 2 give "2,4,".
    starTypeFilter = checked.indices.filter { checked[it] }.joinToString("") { "${it + 2}," }
    // Drop a trailing comma from the collected star filters
    var starFilterResult = ""
    // With nothing checked the string stays empty and so does the result; otherwise "2,4," becomes
    // "2,4".
    if (starFilter.isNotEmpty()) {
      starFilterResult = if (starFilter.substring(starFilter.length - 1, starFilter.length) == ",") {
        starFilter.substring(0, starFilter.length - 1)
      } else {
        starFilter
      }
    }
    starFilter = starFilterResult
    var starTypeFilterResult = ""
    if (starTypeFilter.isNotEmpty()) {
      starTypeFilterResult = if (starTypeFilter.substring(starTypeFilter.length - 1, starTypeFilter.length) == ",") {
        starTypeFilter.substring(0, starTypeFilter.length - 1)
      } else {
        starTypeFilter
      }
    }
    starTypeFilter = starTypeFilterResult


    // The label also serves as the test for no price filter: 不限 sends an empty label, while any
    // other text (for example ¥150 - ¥300 or ¥1000以上) is sent as shown.
    val priceRangeFilterView = rootView.findViewById<TextView>(R.id.tvCurrentPrice)
    if (priceRangeFilterView?.text.toString() == "不限") {
      // When the label reads 不限 because of the full-range case, lowPrice and highPrice are both
      // empty here as well.
      onClickConfirmListener(lowPrice, highPrice, "", starFilter, starTypeFilter)
    } else {
      onClickConfirmListener(
        lowPrice, highPrice,
        rootView.findViewById<TextView>(R.id.tvCurrentPrice)?.text.toString(),
        starFilter, starTypeFilter
      )
    }
  }

  /**
   * Resets all four star flags, puts the highlight back on the unlimited button, hides each check
   * icon and resets each star button's background.
   */
  private fun clearStarFilter(rootView: View) {
    twoStarChecked = false;
    threeStarChecked = false;
    fourStarChecked = false;
    fiveStarChecked = false;

    rootView.findViewById<TextView>(R.id.tvUnlimited)?.let { tvUnlimited ->
      tvUnlimited.textColorResource = R.color.white
      tvUnlimited.backgroundResource = R.drawable.bg_shadow_btn
    }
    rootView.findViewById<ImageView>(R.id.ivTwoStar)?.visibility = View.INVISIBLE
    rootView.findViewById<TextView>(R.id.tvTwoStar).backgroundColorResource = 2131099805
    rootView.findViewById<ImageView>(R.id.ivThreeStar)?.visibility = View.INVISIBLE
    rootView.findViewById<TextView>(R.id.tvThreeStar).backgroundColorResource = 2131099805
    rootView.findViewById<ImageView>(R.id.ivFourStar)?.visibility = View.INVISIBLE
    rootView.findViewById<TextView>(R.id.tvFourStar).backgroundColorResource = 2131099805
    rootView.findViewById<ImageView>(R.id.ivFiveStar).visibility = View.INVISIBLE
    rootView.findViewById<TextView>(R.id.tvFiveStar).backgroundColorResource = 2131099805


    // The next apply rebuilds these from the flags, so the flags above are what decide the star
    // filter.
    starTypeFilter = ""
    starFilter = ""
  }

  /**
   * Pattern shared by all four star handlers: the flag still holds the old state while the views
   * are styled, so each branch draws the new state. A checked button shows its icon and the
   * primary text colour.
   */
  private fun filterHotelTwoStar(rootView: View) {

    if (twoStarChecked) {
      rootView.findViewById<ImageView>(R.id.ivTwoStar)?.visibility = View.INVISIBLE
      rootView.findViewById<TextView>(R.id.tvTwoStar).textColorResource = R.color.colorGray
    } else {
      rootView.findViewById<ImageView>(R.id.ivTwoStar)?.visibility = View.VISIBLE
      rootView.findViewById<TextView>(R.id.tvTwoStar).textColorResource = R.color.colorPrimary
    }

    // Flipping last keeps the flag in step with what was just drawn; moving it above the branch
    // would invert the styling.
    twoStarChecked = !twoStarChecked
  }

  /**
   * Same toggle as filterHotelTwoStar, for the three-star flag and views.
   */
  private fun filterHotelThreeStar(rootView: View) {

    if (threeStarChecked) {
      rootView.findViewById<ImageView>(R.id.ivThreeStar)?.visibility = View.INVISIBLE
      rootView.findViewById<TextView>(R.id.tvThreeStar).textColorResource = R.color.colorGray
    } else {
      rootView.findViewById<ImageView>(R.id.ivThreeStar)?.visibility = View.VISIBLE
      rootView.findViewById<TextView>(R.id.tvThreeStar).textColorResource = R.color.colorPrimary
    }

    threeStarChecked = !threeStarChecked
  }

  /**
   * Same toggle, for the four-star flag and views.
   */
  private fun filterHotelFourStar(rootView: View) {

    if (fourStarChecked) {
      rootView.findViewById<ImageView>(R.id.ivFourStar)?.visibility = View.INVISIBLE
      rootView.findViewById<TextView>(R.id.tvFourStar).textColorResource = R.color.colorGray
    } else {
      rootView.findViewById<ImageView>(R.id.ivFourStar)?.visibility = View.VISIBLE
      rootView.findViewById<TextView>(R.id.tvFourStar).textColorResource = R.color.colorPrimary
    }

    fourStarChecked = !fourStarChecked
  }

  /**
   * Same toggle, for the five-star flag and views.
   */
  private fun filterHotelFiveStar(rootView: View) {

    if (fiveStarChecked) {
      rootView.findViewById<ImageView>(R.id.ivFiveStar)?.visibility = View.INVISIBLE
      rootView.findViewById<TextView>(R.id.tvFiveStar).textColorResource = R.color.colorGray
    } else {
      rootView.findViewById<ImageView>(R.id.ivFiveStar)?.visibility = View.VISIBLE
      rootView.findViewById<TextView>(R.id.tvFiveStar).textColorResource = R.color.colorPrimary
    }

    fiveStarChecked = !fiveStarChecked
  }

  /**
   * Each preset moves both thumbs, then gives the pressed button white text and its selected
   * background and every other preset grey text and the plain background. Here (0, 150) gives
   * lowPrice "0" and highPrice "150" through the listener.
   */
  private fun priceRangeUnder150(rootView: View) {
    rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(0F, 150F)
    rootView.findViewById<TextView>(R.id.tvUnder150).let { tvUnder150 ->
      tvUnder150.textColorResource = R.color.white
      tvUnder150.backgroundColorResource = 2131099785
    }
    rootView.findViewById<TextView>(R.id.tv151to300).let { tv151to300 ->
      tv151to300.textColorResource = R.color.colorGray
      tv151to300.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv301to450).let { tv301to450 ->
      tv301to450.textColorResource = R.color.colorGray
      tv301to450.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv451to600).let { tv451to600 ->
      tv451to600.textColorResource = R.color.colorGray
      tv451to600.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv601to1000).let { tv601to1000 ->
      tv601to1000.textColorResource = R.color.colorGray
      tv601to1000.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tvUpon1000).let { tvUpon1000 ->
      tvUpon1000.textColorResource = R.color.colorGray
      tvUpon1000.backgroundColorResource = 2131099805
    }
    refreshFilter()
  }

  /**
   * Sets (150, 300), so a confirmed filter carries lowPrice "150" and highPrice "300".
   */
  private fun priceRange150To300(rootView: View) {
    rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(150F, 300F)
    rootView.findViewById<TextView>(R.id.tvUnder150).let { tvUnder150 ->
      tvUnder150.textColorResource = R.color.colorGray
      tvUnder150.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv151to300).let { tv151to300 ->
      tv151to300.textColorResource = R.color.white
      tv151to300.backgroundColorResource = 2131099785
    }
    rootView.findViewById<TextView>(R.id.tv301to450).let { tv301to450 ->
      tv301to450.textColorResource = R.color.colorGray
      tv301to450.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv451to600).let { tv451to600 ->
      tv451to600.textColorResource = R.color.colorGray
      tv451to600.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv601to1000).let { tv601to1000 ->
      tv601to1000.textColorResource = R.color.colorGray
      tv601to1000.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tvUpon1000).let { tvUpon1000 ->
      tvUpon1000.textColorResource = R.color.colorGray
      tvUpon1000.backgroundColorResource = 2131099805
    }
    refreshFilter()
  }

  /**
   * Sets (300, 450), a closed range that gives "300" and "450".
   */
  private fun priceRange300To450(rootView: View) {
    rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(300F, 450F)
    rootView.findViewById<TextView>(R.id.tvUnder150).let { tvUnder150 ->
      tvUnder150.textColorResource = R.color.colorGray
      tvUnder150.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv151to300).let { tv151to300 ->
      tv151to300.textColorResource = R.color.colorGray
      tv151to300.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv301to450).let { tv301to450 ->
      tv301to450.textColorResource = R.color.white
      tv301to450.backgroundColorResource = 2131099785
    }
    rootView.findViewById<TextView>(R.id.tv451to600).let { tv451to600 ->
      tv451to600.textColorResource = R.color.colorGray
      tv451to600.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv601to1000).let { tv601to1000 ->
      tv601to1000.textColorResource = R.color.colorGray
      tv601to1000.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tvUpon1000).let { tvUpon1000 ->
      tvUpon1000.textColorResource = R.color.colorGray
      tvUpon1000.backgroundColorResource = 2131099805
    }
    refreshFilter()
  }

  /**
   * Sets (450, 600), a closed range that gives "450" and "600".
   */
  private fun priceRange450To600(rootView: View) {
    rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(450F, 600F)
    rootView.findViewById<TextView>(R.id.tvUnder150).let { tvUnder150 ->
      tvUnder150.textColorResource = R.color.colorGray
      tvUnder150.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv151to300).let { tv151to300 ->
      tv151to300.textColorResource = R.color.colorGray
      tv151to300.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv301to450).let { tv301to450 ->
      tv301to450.textColorResource = R.color.colorGray
      tv301to450.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv451to600).let { tv451to600 ->
      tv451to600.textColorResource = R.color.white
      tv451to600.backgroundColorResource = 2131099785
    }
    rootView.findViewById<TextView>(R.id.tv601to1000).let { tv601to1000 ->
      tv601to1000.textColorResource = R.color.colorGray
      tv601to1000.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tvUpon1000).let { tvUpon1000 ->
      tvUpon1000.textColorResource = R.color.colorGray
      tvUpon1000.backgroundColorResource = 2131099805
    }
    refreshFilter()
  }

  /**
   * Sets (600, 1000); the left thumb is not 0, so this is a closed range with highPrice "1000",
   * unlike the full span, which clears both fields.
   */
  private fun priceRange600To1000(rootView: View) {
    rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(600F, 1000F)
    rootView.findViewById<TextView>(R.id.tvUnder150).let { tvUnder150 ->
      tvUnder150.textColorResource = R.color.colorGray
      tvUnder150.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv151to300).let { tv151to300 ->
      tv151to300.textColorResource = R.color.colorGray
      tv151to300.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv301to450).let { tv301to450 ->
      tv301to450.textColorResource = R.color.colorGray
      tv301to450.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv451to600).let { tv451to600 ->
      tv451to600.textColorResource = R.color.colorGray
      tv451to600.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv601to1000).let { tv601to1000 ->
      tv601to1000.textColorResource = R.color.white
      tv601to1000.backgroundColorResource = 2131099785
    }
    rootView.findViewById<TextView>(R.id.tvUpon1000).let { tvUpon1000 ->
      tvUpon1000.textColorResource = R.color.colorGray
      tvUpon1000.backgroundColorResource = 2131099805
    }
    refreshFilter()
  }

  /**
   * Puts both thumbs at 1000, the one combination the listener maps to an open upper bound:
   * lowPrice "1000" and an empty highPrice.
   */
  private fun priceRangeAbove1000(rootView: View) {
    rootView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(1000F, 1000F)
    rootView.findViewById<TextView>(R.id.tvUnder150).let { tvUnder150 ->
      tvUnder150.textColorResource = R.color.colorGray
      tvUnder150.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv151to300).let { tv151to300 ->
      tv151to300.textColorResource = R.color.colorGray
      tv151to300.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv301to450).let { tv301to450 ->
      tv301to450.textColorResource = R.color.colorGray
      tv301to450.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv451to600).let { tv451to600 ->
      tv451to600.textColorResource = R.color.colorGray
      tv451to600.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tv601to1000).let { tv601to1000 ->
      tv601to1000.textColorResource = R.color.colorGray
      tv601to1000.backgroundColorResource = 2131099805
    }
    rootView.findViewById<TextView>(R.id.tvUpon1000).let { tvUpon1000 ->
      tvUpon1000.textColorResource = R.color.white
      tvUpon1000.backgroundColorResource = 2131099785
    }
    refreshFilter()
  }

  private fun refreshFilter() {
  }

  /** Puts the seek bar (and so the price fields and label) back on the caller's current price bounds. */
  fun setFilter(lower: String?, ceiling: String?, filterText: String?) {
    // A null or non-numeric bound falls back to the seek bar's end, 0 or 1000. Two nulls give the
    // full span, which the listener reads as no price filter, and ("1000", null) gives (1000,
    // 1000), the above-1000 case.
    contentView.findViewById<RangeSeekBar>(R.id.rangeSeekBar)?.setProgress(
      lower?.toFloatOrNull() ?: 0F, ceiling?.toFloatOrNull() ?: 1000F)
  }

  /** Shows the price label for the current bounds. */
  fun refreshView() {
    // Builds the same three label forms as PriceSeekBarChangeListener from the stored fields: both
    // empty gives 不限, an empty highPrice alone gives for example ¥1000以上, and otherwise for
    // example ¥150 - ¥300.
    contentView.findViewById<TextView>(R.id.tvCurrentPrice)?.text = when {
      lowPrice.isEmpty() && highPrice.isEmpty() -> "不限"
      highPrice.isEmpty() -> "¥" + lowPrice + "以上"
      else -> "¥" + lowPrice + " - " + "¥" + highPrice
    }
  }
}
