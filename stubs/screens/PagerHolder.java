// Stand-in: ViewPager2's accessibility provider holding its pager, reached by the merged TaggedWrapper; no job uses it.
package screens;

public class PagerHolder {
    public Object pager;
}
