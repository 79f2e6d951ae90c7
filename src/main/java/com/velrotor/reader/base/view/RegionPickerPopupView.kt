/*
 * Shows a vertical list of regions in a popup dropped below an anchor view and publishes each
 * tapped region on a shared flow. dismiss closes the popup.
 */
package com.velrotor.reader.base.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A popup under an anchor listing the regions of a kiosk; the region picked is emitted on
 * selectedRegionFlow.
 */
class RegionPickerPopupView(private val context: Context, private val appResources: AppResources) {

    /**
     * There is no replay, so only current collectors receive a pick. The one-slot buffer lets
     * tryEmit succeed while a collector is still busy.
     */
    private val selectedRegion = MutableSharedFlow<RegionItemConfiguration>(extraBufferCapacity = 1)

    val selectedRegionFlow: SharedFlow<RegionItemConfiguration> = selectedRegion

    private var popupWindow: PopupWindow? = null

    fun show(anchor: View, regions: List<RegionItemConfiguration>, selected: RegionItemConfiguration?) {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        regions.forEach { region ->
            list.addView(TextView(context).apply {
                // The label is the titles joined by commas, such as North, East, or the region id
                // when titles is null.
                text = region.titles?.joinToString(", ") ?: region.id.toString()
                isSelected = region == selected
                // The padding is in pixels, not dp.
                setPadding(32, 24, 32, 24)
                setOnClickListener { selectedRegion.tryEmit(region) }
            })
        }
        // A focusable popup sized to its content.
        popupWindow = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
