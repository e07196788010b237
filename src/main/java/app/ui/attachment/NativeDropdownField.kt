/*
 * Renders a titled single-choice field whose options appear as chip-like rows arranged by a
 * ConstraintLayout Flow helper, and stores the chosen option's id and label through putValue.
 * Setup runs in onDependenciesReady: padding, flow gaps and alignment, and title styling with
 * either an asterisk or a localized optional suffix. It then builds the option views and, when a
 * lookup type is set, asks the view model for items. Those items come back through handleEvent,
 * which replaces the options, rebuilds the rows and reselects the default. Every row, text and
 * icon is found again by a tag built from the option id, so selection styling and click wiring
 * depend on those tags. When a FCCChargeType dropdown changes, an ECrimeCaseType dropdown drops
 * its options and reloads charge types for the new value.
 */
package app.ui.attachment

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible
import app.forms.callbacks.ViewUpdateListener
import s6.LookupType as FieldType
import app.model.DpViewDependency
import app.spinner.Entity2
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.setOnSafeClickListener

class NativeDropdownField
/**
 * The dimension, colour, style and drawable parameters are resource ids, not pixel or colour
 * values. defaultSelection falls back to the first option's id, or an empty string when there are
 * no options.
 */
@JvmOverloads constructor(
    context: Context,
    layout: Int= R.layout.native_flow,
    parentOfThisView : Int =-1,
    dpServicesViewModel: DPServicesViewModel,
    val title: String = "",
    var options: List<Entity2> = listOf(),
    var defaultSelection: String = options.firstOrNull()?.id ?: "",
    val type: FieldType? = null,
    @Dimension val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @Dimension val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @Dimension val gapTop: Int = R.dimen.dp_native_top_margin_section,
    @Dimension val gapBottom: Int = R.dimen.dp_native_bottom_margin_section,
    @ColorRes val titleTextColor: Int = R.color.dp_text_dark,
    @Dimension val titleTextSize: Int = R.dimen.text_14,
    @StyleRes val titleTextAppearance: Int= R.style.TextStyle_DPTextBold,
    @ColorRes val optionTextColor: Int = R.color.dp_text_dark,
    @ColorRes val optionTextColorSelected: Int = R.color.white,
    @Dimension val optionTextSize: Int = R.dimen.text_16,
    @StyleRes val optionTextAppearance: Int= R.style.TextStyle_DPTextBold,
    @Dimension val optionSpacing: Int = R.dimen.native_flow_item_spacing,
    @Dimension val optionPadding: Int = R.dimen.native_flow_item_padding,
    @DrawableRes val optionTextBg: Int = R.drawable.native_flow_item_bg,
    @DrawableRes val optionTextBgSelected: Int = R.drawable.native_flow_item_bg_selected,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    optional: Boolean = true,
    ignoreIfInvisible: Boolean = false,
    val markOptionalWithAsterisk: Boolean = true,
    visibleInitially: Boolean = false,
    disabled: Boolean = true,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),
    updateListener: ViewUpdateListener
    ) : BaseFieldView(context,layout,parentOfThisView,dpServicesViewModel,requestParameterName,parentRequestParameterName,optional,ignoreIfInvisible,visibleInitially,disabled,dependencies,updateListener) {

    // Option rows are real children of this container, and the Flow only references them. So every
    // removal has to touch both the container and the Flow.
    private val optionsContainer: ConstraintLayout = findViewById(R.id.constraintLayout)
    private val titleLabel: TextView = findViewById(R.id.label)
    private val asteriskLabel: TextView = findViewById(R.id.asterisk)
    private val flowLayout: Flow = findViewById(R.id.flow)

    override fun onDependenciesReady() {
        // A gap of 0 means no padding and skips the resource lookup, because 0 is not a valid
        // resource id.
        val start = if(gapStart ==0) 0 else dimenPx(gapStart)
        val top = if(gapTop ==0) 0 else dimenPx(gapTop)
        val end = if(gapEnd ==0) 0 else dimenPx(gapEnd)
        val bottom = if(gapBottom ==0) 0 else dimenPx(gapBottom)
        optionsContainer.setPadding(start, top, end, bottom)
        // A bias of 1.0 pushes partly filled rows to the right when isArabic is set. A bias of 0.0
        // keeps them on the left.
        flowLayout.setHorizontalBias(if (AlraRo.instance.isArabic) 1.0f else 0.0f)
        flowLayout.setHorizontalGap(dimenPx(optionSpacing))
        flowLayout.setVerticalGap(dimenPx(optionSpacing))

        titleLabel.setTextAppearance(titleTextAppearance)
        titleLabel.setTextColor(getColor(context, titleTextColor))
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(titleTextSize).toFloat())
        titleLabel.text = title
        // With asterisk marking on, the star appears only for fields that are both required and
        // enabled. With it off, the asterisk is always blank, and optional fields get a styled
        // suffix instead.
        if (markOptionalWithAsterisk){
            asteriskLabel.text = if(isOptional.not() && isDisabled.not()) "*" else ""
        } else {
            asteriskLabel.text = ""
            if (isOptional){
                val text = "%s".format(dataRepository.resourceProvider().getLocalizedString(R.string.fcc_optional))
                val label = "%s %s".format(title, text)
                val spannableString = SpannableString(label)
                // For example, title "Phone" with suffix "opt" gives the label "Phone opt",
                // startIndex 6 and endIndex 9. Characters 0 to 6 get the title colour, and 6 to 9
                // get the hint colour at 0.8 size.
                val startIndex = label.indexOf(text)
                val endIndex = startIndex+text.length
                spannableString.setSpan(ForegroundColorSpan(getColor(context, titleTextColor)), 0, startIndex, 0)
                spannableString.setSpan(ForegroundColorSpan(getColor(context, R.color.native_input_field_hint)), startIndex, endIndex, 0)
                spannableString.setSpan(RelativeSizeSpan(0.8f), startIndex, endIndex, 0)
                titleLabel.setText(spannableString, TextView.BufferType.SPANNABLE)
            }
        }

        // Being disabled only dims the field here. Taps are blocked separately, inside the click
        // listener.
        if (isDisabled){
            optionsContainer.alpha = 0.5f
        }
        // Rows are first built from the constructor's options. A non-null type starts a load
        // tagged with observerId, and its result arrives later through handleEvent.
        rebuildOptionViews()
        if (type != null) {
            viewModel.loadLookupItems(type, observerId)
        }
    }

    override fun onStateReset() {
        // Reselection is skipped while the view is hidden.
        if (isVisible){
            selectDefaultOption()
        }
    }

    override fun onStateRefresh() {
        // Only replaces defaultSelection. No row is restyled and no value is stored until
        // selectDefaultOption runs.
        bindValue(prefilledValue)
    }

    override fun bindValue(v: Any?) {
        // Null or non-String values return early, so the previous default is kept.
        defaultSelection = v as? String ?: return
    }

    override fun onVisibilityChanged() {
        if (isVisible){
            // Becoming visible reapplies the default selection through onStateReset.
            onStateReset()
        } else {
            bindValue(defaultSelection)
        }
    }

    override fun onDependencyUpdated(source: BaseFieldView) {
        if (source !is NativeDropdownField) return
        if (source.type == FieldType.FCCChargeType && this.type == FieldType.ECrimeCaseType) {
            // A null or non-String source value returns before clearing, so the current options
            // stay.
            val accountType = source.value as? String ?: return
            clearOptionViews()
            viewModel.loadChargeTypes(accountType, observerId)
        }
    }

    // Removes each option's row by its layout tag, then empties the list and stores a null value.
    // The rebuild and default selection that follow run on an empty list, so they only refresh
    // click listeners.
    private fun clearOptionViews(){
        options.forEach {
            optionsContainer.findViewWithTag<LinearLayout>(getLayoutTag(it.id))?.also {v->
                optionsContainer.removeView(v)
                flowLayout.removeView(v)
            }
        }
        options = listOf()
        putValue(null)
        rebuildOptionViews()
        selectDefaultOption()
    }

    private fun selectDefaultOption(){
        // When no option id equals defaultSelection, for example an empty string, nothing is
        // selected and the stored value is left as it was.
        options.firstOrNull {
            it.id == defaultSelection
        }?.also {
            selectOption(it)
        }
    }

    private fun rebuildOptionViews(){
        // Passing index to addView puts the rows at child positions 0 to n-1 in option order,
        // ahead of any children the container already has.
        options.forEachIndexed { index, menuItem ->
            val view = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                val minimumHeight = dimenPx(R.dimen.native_flow_item_height)
                setMinimumHeight(minimumHeight)
                val padding = dimenPx(optionPadding)
                // Horizontal padding is the full optionPadding, and vertical padding is half of it
                // by integer division. So 16px gives 16 left and right and 8 top and bottom, while
                // 15px gives 7.
                val verticalPadding = padding/2
                setPadding(padding, verticalPadding, padding, verticalPadding)
                // Flow tracks referenced views by id, so each row needs a unique generated id
                // before it is added.
                id = View.generateViewId()
                tag = getLayoutTag(menuItem.id)
                setBackgroundResource(optionTextBg)
            }
            // Add icons
            if (menuItem.drawableResId > 0 && menuItem.selectedDrawableResId>0) {
                val icon = ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            marginEnd = dataRepository.resourceProvider().getDimension(R.dimen.margin_xsmall)
                    }
                    setImageResource(menuItem.drawableResId)
                    this.tag = getIconTag(menuItem.id)
                }
                view.addView(icon)
            }

            // Add TextView to layout
            val textView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // This runs before the explicit colour and size, so they win over the style.
                setTextAppearance(optionTextAppearance)
                setTextColor(getColor(context, optionTextColor))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(optionTextSize).toFloat())
                text = menuItem.label
                tag = getTitleTag(menuItem.id)
            }
            view.addView(textView)
            optionsContainer.addView(view, index)
            // The row is added to the container first and then registered with the Flow, which
            // positions it.
            flowLayout.addView(view)

        }
        // Click listeners can only be attached once the rows exist. all() on an empty map is true,
        // so fields with no click dependencies get listeners.
        onClickDependencyChanged(clickDependencySatisfied.values.all { it })
    }

    // The kind prefix gives an option's row, text and icon distinct tags. findViewWithTag returns
    // the first match in the container, so two options sharing an id resolve to the same views.
    fun getLayoutTag(id: String): String {
        return "layout_$id"
    }

    fun getTitleTag(id: String): String {
        return "title_$id"
    }
    fun getIconTag(id: String): String {
        return "icon_$id"
    }

    // Restyles every option on each call. The matching one gets the selected background, colour
    // and icon, and all others are reset. Passing null deselects every row and stores null.
    fun selectOption(option: Entity2?) {
        options.forEach { opt ->
            optionsContainer.findViewWithTag<LinearLayout>(getLayoutTag(opt.id))?.also { layout ->
                optionsContainer.findViewWithTag<TextView>(getTitleTag(opt.id))?.also { textView ->
                    if (opt.id == option?.id){
                        // Set style for selected option
                        layout.setBackgroundResource(optionTextBgSelected)
                        textView.setTextColor(getColor(context, optionTextColorSelected))
                        // The icon swaps only when the resource id is positive and an icon view
                        // was created for that option.
                        if(opt.selectedDrawableResId > 0){
                            optionsContainer.findViewWithTag<ImageView>(getIconTag(opt.id))?.also { imgView ->
                                imgView.setImageResource(opt.selectedDrawableResId)
                            }
                        }
                    } else {
                        // Set style for unselected options
                        layout.setBackgroundResource(optionTextBg)
                        textView.setTextColor(getColor(context, optionTextColor))
                        if(opt.drawableResId > 0){
                            optionsContainer.findViewWithTag<ImageView>(getIconTag(opt.id))?.also { imgView ->
                                imgView.setImageResource(opt.drawableResId)
                            }
                        }
                    }
                }
            }
        }
        // Stores the id and the label together, or null for both.
        putValue(option?.id, option?.label)
    }

    override fun onClickDependencyChanged(isSatisfied: Boolean) {
        // When satisfied, each row gets a listener that checks isDisabled at tap time. When not
        // satisfied, all row listeners are removed.
        if (isSatisfied){
            options.forEach {opt->
                optionsContainer.findViewWithTag<View>(getLayoutTag(opt.id))?.also { layout ->
                    layout.setOnSafeClickListener {
                        if (!isDisabled) selectOption(opt)
                    }
                }
            }
        } else {
            options.forEach {opt->
                optionsContainer.findViewWithTag<View>(getLayoutTag(opt.id))?.also { layout ->
                    layout.setOnSafeClickListener(null)
                }
            }
        }
    }

    override fun handleEvent(event: DPServicesViewModel.ViewModelAction) {
        when(event.actionType){
            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS-> {
                // Payloads that are not an ArrayList are ignored. The element type is not checked
                // at runtime.
                val optionData = event.payload as? ArrayList<Entity2> ?: return
                // Old rows are removed and the value is nulled before the new rows are built. If
                // the default id is missing from the new list, the value stays null.
                clearOptionViews()
                options = optionData
                rebuildOptionViews()
                selectDefaultOption()
            }
            else -> {}
        }
    }

}
