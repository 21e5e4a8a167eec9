/*
 * Holds a fixed int id for each name as a public static final field, with no methods and no
 * mutable state, so callers only read fields. Most fields are set in their own declaration, which
 * makes them compile-time constants that javac copies into every class that reads them. Six are
 * set in static blocks instead and are read from this class at run time, after it has been
 * initialized. Values rise in declaration order and never repeat, but some numbers in the run are
 * skipped.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public final class DimensionResources {
  /**
   * Opens the abc_ run, which climbs by one per field from 0x7f06001e up to 0x7f06006b. Because
   * this value is a constant expression, a caller compiled against it keeps 0x7f06001e in its own
   * class file, so changing it here means recompiling those callers as well.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f06001e;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f06001f;
  public static final int abc_action_bar_default_height_material = 0x7f060020;
  public static final int abc_action_bar_default_padding_end_material = 0x7f060021;
  public static final int abc_action_bar_default_padding_start_material = 0x7f060022;
  public static final int abc_action_bar_elevation_material = 0x7f060023;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060024;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f060025;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f060026;
  public static final int abc_action_bar_stacked_max_height = 0x7f060027;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f060028;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060029;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06002a;
  public static final int abc_action_button_min_height_material = 0x7f06002b;
  public static final int abc_action_button_min_width_material = 0x7f06002c;
  public static final int abc_action_button_min_width_overflow_material = 0x7f06002d;
  public static final int abc_alert_dialog_button_bar_height = 0x7f06002e;
  public static final int abc_alert_dialog_button_dimen = 0x7f06002f;
  public static final int abc_button_inset_horizontal_material = 0x7f060030;
  public static final int abc_button_inset_vertical_material = 0x7f060031;
  public static final int abc_button_padding_horizontal_material = 0x7f060032;
  public static final int abc_button_padding_vertical_material = 0x7f060033;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f060034;
  /**
   * The mixed-case name is kept as written. Code that builds or looks up names by string must
   * match this exact spelling, because no lower-case alias is declared.
   */
  public static final int abc_config_prefDialogWidth = 0x7f060035;
  public static final int abc_control_corner_material = 0x7f060036;
  public static final int abc_control_inset_material = 0x7f060037;
  public static final int abc_control_padding_material = 0x7f060038;
  public static final int abc_dialog_corner_radius_material = 0x7f060039;
  public static final int abc_dialog_fixed_height_major = 0x7f06003a;
  public static final int abc_dialog_fixed_height_minor = 0x7f06003b;
  public static final int abc_dialog_fixed_width_major = 0x7f06003c;
  public static final int abc_dialog_fixed_width_minor = 0x7f06003d;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06003e;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f06003f;
  public static final int abc_dialog_min_width_major = 0x7f060040;
  public static final int abc_dialog_min_width_minor = 0x7f060041;
  public static final int abc_dialog_padding_material = 0x7f060042;
  public static final int abc_dialog_padding_top_material = 0x7f060043;
  public static final int abc_dialog_title_divider_material = 0x7f060044;
  /**
   * Two names differ only by a _dark or _light suffix and get adjacent values. The same pairing
   * comes back for disabled_, highlight_ and hint_ names further down.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f060045;
  public static final int abc_disabled_alpha_material_light = 0x7f060046;
  public static final int abc_dropdownitem_icon_width = 0x7f060047;
  public static final int abc_dropdownitem_text_padding_left = 0x7f060048;
  public static final int abc_dropdownitem_text_padding_right = 0x7f060049;
  public static final int abc_edit_text_inset_bottom_material = 0x7f06004a;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f06004b;
  public static final int abc_edit_text_inset_top_material = 0x7f06004c;
  public static final int abc_floating_window_z = 0x7f06004d;
  /**
   * The run is not contiguous here: the previous field holds 0x7f06004d and this one holds
   * 0x7f060051. Adding an offset to a known id therefore does not reliably give the id of the next
   * name, so look each field up by name.
   */
  public static final int abc_list_item_padding_horizontal_material = 0x7f060051;
  public static final int abc_panel_menu_list_width = 0x7f060052;
  public static final int abc_progress_bar_height_material = 0x7f060053;
  public static final int abc_search_view_preferred_height = 0x7f060054;
  public static final int abc_search_view_preferred_width = 0x7f060055;
  public static final int abc_seekbar_track_background_height_material = 0x7f060056;
  public static final int abc_seekbar_track_progress_height_material = 0x7f060057;
  public static final int abc_select_dialog_padding_start_material = 0x7f060058;
  public static final int abc_switch_padding = 0x7f060059;
  public static final int abc_text_size_body_1_material = 0x7f06005a;
  public static final int abc_text_size_body_2_material = 0x7f06005b;
  public static final int abc_text_size_button_material = 0x7f06005c;
  public static final int abc_text_size_caption_material = 0x7f06005d;
  public static final int abc_text_size_display_1_material = 0x7f06005e;
  public static final int abc_text_size_display_2_material = 0x7f06005f;
  public static final int abc_text_size_display_3_material = 0x7f060060;
  public static final int abc_text_size_display_4_material = 0x7f060061;
  public static final int abc_text_size_headline_material = 0x7f060062;
  public static final int abc_text_size_large_material = 0x7f060063;
  public static final int abc_text_size_medium_material = 0x7f060064;
  public static final int abc_text_size_menu_header_material = 0x7f060065;
  public static final int abc_text_size_menu_material = 0x7f060066;
  public static final int abc_text_size_small_material = 0x7f060067;
  public static final int abc_text_size_subhead_material = 0x7f060068;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f060069;
  public static final int abc_text_size_title_material = 0x7f06006a;
  public static final int abc_text_size_title_material_toolbar = 0x7f06006b;
  /**
   * The cardview_ fields start at 0x7f06006f after a jump from 0x7f06006b. The compat_ fields that
   * follow start at 0x7f060073, which skips 0x7f060072.
   */
  public static final int cardview_compat_inset_shadow = 0x7f06006f;
  public static final int cardview_default_elevation = 0x7f060070;
  public static final int cardview_default_radius = 0x7f060071;
  public static final int compat_button_inset_horizontal_material = 0x7f060073;
  public static final int compat_button_inset_vertical_material = 0x7f060074;
  public static final int compat_button_padding_horizontal_material = 0x7f060075;
  public static final int compat_button_padding_vertical_material = 0x7f060076;
  public static final int compat_control_corner_material = 0x7f060077;
  public static final int compat_notification_large_icon_max_height = 0x7f060078;
  public static final int compat_notification_large_icon_max_width = 0x7f060079;
  /**
   * Opens the design_ run, which continues without gaps from 0x7f06007a to 0x7f0600a5, including
   * the six fields assigned in static blocks.
   */
  public static final int design_appbar_elevation = 0x7f06007a;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f06007b;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f06007c;
  public static final int design_bottom_navigation_active_text_size = 0x7f06007d;
  public static final int design_bottom_navigation_elevation = 0x7f06007e;
  public static final int design_bottom_navigation_height = 0x7f06007f;
  public static final int design_bottom_navigation_icon_size = 0x7f060080;
  public static final int design_bottom_navigation_item_max_width = 0x7f060081;
  public static final int design_bottom_navigation_item_min_width = 0x7f060082;
  public static final int design_bottom_navigation_margin = 0x7f060083;
  public static final int design_bottom_navigation_shadow_height = 0x7f060084;
  public static final int design_bottom_navigation_text_size = 0x7f060085;
  public static final int design_bottom_sheet_modal_elevation = 0x7f060086;
  /**
   * This is a blank final assigned in the static block below, so it is not a constant expression
   * even though its value is fixed. Callers read it from this class at run time, and the first
   * such read triggers class initialization. It cannot be used as a switch case label or as an
   * annotation element value.
   */
  public static final int design_bottom_sheet_peek_height_min;
  static {
    design_bottom_sheet_peek_height_min = 0x7f060087;
  }
  /**
   * Resumes declaration-site initialization at 0x7f060088, one above the value the previous static
   * block assigns. Ascending order therefore holds across both styles of field.
   */
  public static final int design_fab_border_width = 0x7f060088;
  public static final int design_fab_elevation = 0x7f060089;
  public static final int design_fab_image_size = 0x7f06008a;
  /**
   * Assigned in a static block like design_bottom_sheet_peek_height_min, with the same run-time
   * read and no use as a case label. Its value 0x7f06008b sits between the constants declared on
   * either side of it.
   */
  public static final int design_fab_size_mini;
  static {
    design_fab_size_mini = 0x7f06008b;
  }
  /**
   * Another block-assigned field, 0x7f06008c. Static blocks and field initializers run in textual
   * order, and no initializer here reads another field, so that order does not affect any value.
   */
  public static final int design_fab_size_normal;
  static {
    design_fab_size_normal = 0x7f06008c;
  }
  public static final int design_fab_translation_z_hovered_focused = 0x7f06008d;
  public static final int design_fab_translation_z_pressed = 0x7f06008e;
  public static final int design_navigation_elevation = 0x7f06008f;
  public static final int design_navigation_icon_padding = 0x7f060090;
  /**
   * Block-assigned to 0x7f060091. Moving the value into the declaration would turn it into an
   * inlined compile-time constant, and classes already compiled against it would then need
   * recompiling to see a later change.
   */
  public static final int design_navigation_icon_size;
  static {
    design_navigation_icon_size = 0x7f060091;
  }
  public static final int design_navigation_item_horizontal_padding = 0x7f060092;
  public static final int design_navigation_item_icon_padding = 0x7f060093;
  public static final int design_navigation_max_width = 0x7f060094;
  public static final int design_navigation_padding_bottom = 0x7f060095;
  public static final int design_navigation_separator_vertical_padding = 0x7f060096;
  public static final int design_snackbar_action_inline_max_width = 0x7f060097;
  public static final int design_snackbar_background_corner_radius = 0x7f060098;
  public static final int design_snackbar_elevation = 0x7f060099;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f06009a;
  public static final int design_snackbar_max_width = 0x7f06009b;
  public static final int design_snackbar_min_width = 0x7f06009c;
  public static final int design_snackbar_padding_horizontal = 0x7f06009d;
  /**
   * The last two block-assigned fields, 0x7f06009e and 0x7f06009f, sit next to each other. A
   * switch that tested them would need if/else comparisons instead of case labels.
   */
  public static final int design_snackbar_padding_vertical;
  static {
    design_snackbar_padding_vertical = 0x7f06009e;
  }
  public static final int design_snackbar_padding_vertical_2lines;
  static {
    design_snackbar_padding_vertical_2lines = 0x7f06009f;
  }
  /**
   * Back to inlined constants from 0x7f0600a0 until the run ends at 0x7f0600a5.
   */
  public static final int design_snackbar_text_size = 0x7f0600a0;
  public static final int design_tab_max_width = 0x7f0600a1;
  public static final int design_tab_scrollable_min_width = 0x7f0600a2;
  public static final int design_tab_text_size = 0x7f0600a3;
  public static final int design_tab_text_size_2line = 0x7f0600a4;
  public static final int design_textinput_caption_translate_y = 0x7f0600a5;
  /**
   * The run skips 0x7f0600a6 here. From this field through 0x7f0600b2 the values rise by one
   * again, holding the disabled_, fastscroll_, highlight_ and hint_ names in alphabetical order.
   */
  public static final int disabled_alpha_material_dark = 0x7f0600a7;
  public static final int disabled_alpha_material_light = 0x7f0600a8;
  public static final int fastscroll_default_thickness = 0x7f0600a9;
  public static final int fastscroll_margin = 0x7f0600aa;
  public static final int fastscroll_minimum_range = 0x7f0600ab;
  public static final int highlight_alpha_material_colored = 0x7f0600ac;
  public static final int highlight_alpha_material_dark = 0x7f0600ad;
  public static final int highlight_alpha_material_light = 0x7f0600ae;
  public static final int hint_alpha_material_dark = 0x7f0600af;
  public static final int hint_alpha_material_light = 0x7f0600b0;
  public static final int hint_pressed_alpha_material_dark = 0x7f0600b1;
  public static final int hint_pressed_alpha_material_light = 0x7f0600b2;
  /**
   * The item_touch_helper_ fields start at 0x7f0600b4, skipping 0x7f0600b3, and end at 0x7f0600b6.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600b4;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600b5;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600b6;
  /**
   * The mtrl_ run jumps from 0x7f0600b6 to 0x7f0600c1 and then rises by one through 0x7f0600f0.
   * The mixed-case name is used as it stands.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0600c1;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0600c2;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0600c3;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0600c4;
  public static final int mtrl_bottomappbar_height = 0x7f0600c5;
  public static final int mtrl_btn_corner_radius = 0x7f0600c6;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0600c7;
  public static final int mtrl_btn_disabled_elevation = 0x7f0600c8;
  /**
   * Several mtrl_btn_ names end in _z or _elevation and sit between padding entries. Within this
   * run, ids follow alphabetical name order, not grouping by meaning.
   */
  public static final int mtrl_btn_disabled_z = 0x7f0600c9;
  public static final int mtrl_btn_elevation = 0x7f0600ca;
  public static final int mtrl_btn_focused_z = 0x7f0600cb;
  public static final int mtrl_btn_hovered_z = 0x7f0600cc;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0600cd;
  public static final int mtrl_btn_icon_padding = 0x7f0600ce;
  public static final int mtrl_btn_inset = 0x7f0600cf;
  public static final int mtrl_btn_letter_spacing = 0x7f0600d0;
  public static final int mtrl_btn_padding_bottom = 0x7f0600d1;
  public static final int mtrl_btn_padding_left = 0x7f0600d2;
  public static final int mtrl_btn_padding_right = 0x7f0600d3;
  public static final int mtrl_btn_padding_top = 0x7f0600d4;
  public static final int mtrl_btn_pressed_z = 0x7f0600d5;
  public static final int mtrl_btn_stroke_size = 0x7f0600d6;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0600d7;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0600d8;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0600d9;
  public static final int mtrl_btn_text_size = 0x7f0600da;
  public static final int mtrl_btn_z = 0x7f0600db;
  public static final int mtrl_card_elevation = 0x7f0600dc;
  public static final int mtrl_card_spacing = 0x7f0600dd;
  public static final int mtrl_chip_pressed_translation_z = 0x7f0600de;
  public static final int mtrl_chip_text_size = 0x7f0600df;
  public static final int mtrl_fab_elevation = 0x7f0600e0;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0600e1;
  public static final int mtrl_fab_translation_z_pressed = 0x7f0600e2;
  public static final int mtrl_navigation_elevation = 0x7f0600e3;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0600e4;
  public static final int mtrl_navigation_item_icon_padding = 0x7f0600e5;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f0600e6;
  public static final int mtrl_snackbar_margin = 0x7f0600e7;
  /**
   * The mtrl_textinput_ fields hold 0x7f0600e8 through 0x7f0600ef. The two stroke-width names
   * differ only by their last word and get neighbouring ids.
   */
  public static final int mtrl_textinput_box_bottom_offset = 0x7f0600e8;
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0600e9;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f0600ea;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0600eb;
  public static final int mtrl_textinput_box_padding_end = 0x7f0600ec;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f0600ed;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0600ee;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0600ef;
  public static final int mtrl_toolbar_default_height = 0x7f0600f0;
  /**
   * The notification_ run continues straight on from 0x7f0600f0 and ends at 0x7f0600ff. It has no
   * gaps, so its fifteen ids are contiguous.
   */
  public static final int notification_action_icon_size = 0x7f0600f1;
  public static final int notification_action_text_size = 0x7f0600f2;
  public static final int notification_big_circle_margin = 0x7f0600f3;
  public static final int notification_content_margin_start = 0x7f0600f4;
  public static final int notification_large_icon_height = 0x7f0600f5;
  public static final int notification_large_icon_width = 0x7f0600f6;
  public static final int notification_main_column_padding_top = 0x7f0600f7;
  public static final int notification_media_narrow_margin = 0x7f0600f8;
  public static final int notification_right_icon_size = 0x7f0600f9;
  public static final int notification_right_side_padding_top = 0x7f0600fa;
  public static final int notification_small_icon_background_padding = 0x7f0600fb;
  public static final int notification_small_icon_size_as_large = 0x7f0600fc;
  public static final int notification_subtext_size = 0x7f0600fd;
  public static final int notification_top_pad = 0x7f0600fe;
  public static final int notification_top_pad_large_text = 0x7f0600ff;
  /**
   * The tooltip_ run jumps from 0x7f0600ff to 0x7f06010e, leaving 0x7f060100 to 0x7f06010d unused
   * in this class.
   */
  public static final int tooltip_corner_radius = 0x7f06010e;
  public static final int tooltip_horizontal_padding = 0x7f06010f;
  public static final int tooltip_margin = 0x7f060110;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f060111;
  public static final int tooltip_precise_anchor_threshold = 0x7f060112;
  public static final int tooltip_vertical_padding = 0x7f060113;
  public static final int tooltip_y_offset_non_touch = 0x7f060114;
  /**
   * The last and highest value in the class is 0x7f060115. A new name placed after it in this
   * order would take a larger value to keep the run ascending.
   */
  public static final int tooltip_y_offset_touch = 0x7f060115;
}
