package app.model;

import com.ixletra.trans.ocr.text.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import events.EventHandle;
import events.EventRegistry;
import events.EventSource;
import settings.ConfigLoader;

public class StyleableAttrs implements AttributeHolder, EventSource {

    public static final StyleableAttrs INSTANCE = new StyleableAttrs();
    public static final int[] LAYOUT_SCROLLING_ATTRS = {R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator};
    public static final int[] EMPTY_ATTRS_1 = {};
    public static final int[] EMPTY_ATTRS_2 = {};
    public static final int[] CHIP_GROUP_ATTRS = {R.attr.checkedChip, R.attr.chipSpacing, R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical, R.attr.selectionRequired, R.attr.singleLine, R.attr.singleSelection};
    public static final int[] CLOCK_FACE_ATTRS = {R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor};
    public static final int[] CLOCK_HAND_ATTRS = {R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize};
    public static final int[] BEHAVIOR_HIDE_SHRINK_ATTRS = {R.attr.behavior_autoHide, R.attr.behavior_autoShrink};
    public static final int[] BEHAVIOR_AUTO_HIDE_ATTRS = {R.attr.behavior_autoHide};
    public static final int[] ITEM_SPACING_ATTRS = {R.attr.itemSpacing, R.attr.lineSpacing};
    public static final int[] FOREGROUND_ATTRS = {android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding};
    public static final int[] SIMPLE_SPINNER_ATTRS = {android.R.attr.inputType, R.attr.simpleItemLayout, R.attr.simpleItems};
    public static final int[] EMPTY_ATTRS_3 = {};
    public static final int[] BUTTON_GROUP_ATTRS = {R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection};
    public static final int[] CALENDAR_ATTRS = {android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};
    public static final int[] INSET_ITEM_ATTRS = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor};
    public static final int[] BUTTON_TINT_ATTRS = {R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.useMaterialThemeColors};
    public static final int[] BUTTON_TINT_MATERIAL_ATTRS = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
    public static final int[] SHAPE_APPEARANCE_ATTRS = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};
    public static final int[] LETTER_SPACING_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] LOGO_ATTRS = {R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered};
    public static final int[] CIRCLE_RADIUS_ATTRS = {R.attr.materialCircleRadius};
    public static final int[] OVERLAP_ATTRS = {R.attr.behavior_overlapTop};
    public static final int[] CORNER_ATTRS = {R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight};
    public static final int[] SNACKBAR_ATTRS = {android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth};
    public static final int[] EMPTY_ATTRS_4 = {};
    public static final int[] TEXT_INPUT_FOCUS_ATTRS = {R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] EMPTY_ATTRS_5 = {};
    public static final int[] TEXT_APPEARANCE_ENFORCE_ATTRS = {android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance};

    @Override
    public Object get() {
        // Reading the field makes sure EventRegistry is initialized first.
        EventHandle eventHandle = EventRegistry.handle;

        return (int) FirebaseRemoteConfig.getInstance().getLong(ConfigLoader.SETTINGS_KEY);
    }

}
