/*
 * Attribute list for styled lookups: index 0 is titleText, index 1 summaryText.
 */
package unnamed;

public final class AttrIds {
    public static final int[] ATTRS = {R.attr.titleText, R.attr.summaryText};
}
