package com.welmerel.cartoon;

/**
 * Each int[] here lists the attribute IDs that a custom view reads, in ascending numeric order.
 * Each ArrayName_attr constant is the index of that attribute in the TypedArray returned for the
 * array. Index and array position must stay in step, or a read returns another attribute's value.
 */
public final class R$styleable {
  /**
   * Indices 0 to 3 follow the sorted IDs of CountdownTextView. countTime 0x7f040123 (2130968867)
   * is lowest, so it is 0, and normalColor 0x7f0402dc (2130969308) is highest, so it is 3.
   */
  public static final int CountdownTextView_countTime = 0;

  public static final int CountdownTextView_countdownColor = 1;

  public static final int CountdownTextView_interval = 2;

  public static final int CountdownTextView_normalColor = 3;

  /**
   * MaxHeightRecyclerView has a single attribute, so its only valid index is 0.
   */
  public static final int MaxHeightRecyclerView_maxHeight = 0;

  /**
   * The field name is the array name plus underscore plus the attribute name. The play array with
   * attribute play_bg_line_color gives play_play_bg_line_color.
   */
  public static final int play_play_bg_line_color = 0;

  public static final int play_play_bg_line_width = 1;

  public static final int play_play_line_color = 2;

  public static final int play_play_line_width = 3;

  /**
   * Elements are decimal forms of R$attr values: 2130968867 = 0x7f040123 countTime, 2130968868 =
   * 0x7f040124 countdownColor, 2130969072 = 0x7f0401f0 interval, 2130969308 = 0x7f0402dc
   * normalColor. The array must stay sorted ascending for obtainStyledAttributes to match
   * attributes to indices.
   */
  public static final int[] CountdownTextView={2130968867, 2130968868, 2130969072, 2130969308};

  /**
   * 2130969244 is 0x7f04029c, R$attr.maxHeight.
   */
  public static final int[] MaxHeightRecyclerView={2130969244};

  /**
   * 2130969351 to 2130969354 are 0x7f040307 to 0x7f04030a, the four play_* attributes in R$attr.
   * They are listed in ascending order to match indices 0 to 3.
   */
  public static final int[] play={2130969351, 2130969352, 2130969353, 2130969354};

  /**
   * The private constructor keeps this constants holder from being instantiated.
   */
  private R$styleable() {}
}
