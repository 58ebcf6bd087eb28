/*
 * Renders one item per entry of a captured collection, with the variant fixed by whichever
 * constructor is used. For each entry it builds a click handler, stores it in the composer with
 * composer.f0, and reuses it from composer.K() on later passes unless one of its inputs is
 * reported changed. It then emits the item through o0.a2_2.b for variant 0 or o0.o_2.b for variant
 * 1. The state field is handed to every click handler, and variant 0 also reads it to mark the
 * selected tab.
 */
package app.ui.screens;

import app.music.TextNormalizer;
import app.screens.SampleCollector;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Variant 0 draws navigation bar items for a list of tabs; variant 1 draws dropdown entries for
 * each language.
 */
public final class DropdownLambda implements j5.f_2 {
    public final int variant;
    public final Object subject;
    public final Object extra;
    public final r0.w0_2 state;

    /**
     * Sets variant 0. Subject must be a List of NavigationTab, and extra is the j5.a_2 passed to
     * each tab's SampleCollector.
     */
    public DropdownLambda(List list, j5.a_2 onSelect, r0.w0_2 selectedState) {
        this.variant = 0;
        this.subject = list;
        this.extra = onSelect;
        this.state = selectedState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Iterable<NavigationTab> tabs = (List<NavigationTab>) this.subject;
                j5.a_2 onSelect = (j5.a_2) this.extra;
                u.r0_2 rowScope = (u.r0_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$NavigationBar", rowScope);
                // When changed & 6 is 0, the scope's status is added: composer.f(rowScope)
                // returning true ORs in 4, and false ORs in 2. So changed = 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // With the mask 19, changed = 18 makes the second argument to composer.N false,
                // while 20 or 2 make it true.
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    Iterator<NavigationTab> it = tabs.iterator();
                    while (it.hasNext()) {
                        NavigationTab tab = it.next();
                        r0.w0_2 selectedState = this.state;
                        // Selection is a reference comparison, which for enum constants such as
                        // NavigationTab matches equality.
                        boolean selected = ((NavigationTab) selectedState.getValue()) == tab;
                        // The non-short-circuit | makes all three composer calls happen for every
                        // tab, even when an earlier one is already true.
                        boolean invalid = composer.f(onSelect) | composer.f(selectedState) | composer.d(tab.ordinal());
                        Object onClick = composer.K();
                        // A new SampleCollector with last argument 1 is built and stored only when
                        // a check is true or the slot holds r0.n_2.a; otherwise the stored handler
                        // is reused.
                        if (invalid || onClick == r0.n_2.a) {
                            onClick = new SampleCollector(onSelect, tab, selectedState, 1);
                            composer.f0(onClick);
                        }
                        j5.a_2 clickAction = (j5.a_2) onClick;
                        z0.c_2 icon = z0.h_2.d(1013173515, new NavigationItemLambda(tab, 0), composer);
                        z0.c_2 label = z0.h_2.d(-1797065586, new NavigationItemLambda(tab, 1), composer);
                        r0.m2_2 colorsLocal = o0.o0_2.a;
                        // Selected icon and text share field a of the color scheme, the indicator
                        // uses c, and unselected icon and text share s.
                        long selectedIconColor = ((o0.n0_2) composer.j(colorsLocal)).a;
                        long selectedTextColor = ((o0.n0_2) composer.j(colorsLocal)).a;
                        long indicatorColor = ((o0.n0_2) composer.j(colorsLocal)).c;
                        long unselectedIconColor = ((o0.n0_2) composer.j(colorsLocal)).s;
                        long unselectedTextColor = ((o0.n0_2) composer.j(colorsLocal)).s;
                        // Both disabled colors start from k1.r_2.g and take defaults.f and
                        // defaults.g only if that constant equals 16.
                        long unspecifiedColor = k1.r_2.g;
                        o0.q1_2 defaults = o0.p_2.j((o0.n0_2) composer.j(colorsLocal));
                        // A value of 16 marks an unspecified color, which falls back to the defaults.
                        if (selectedIconColor == 16) {
                            selectedIconColor = defaults.a;
                        }
                        if (selectedTextColor == 16) {
                            selectedTextColor = defaults.b;
                        }
                        if (indicatorColor == 16) {
                            indicatorColor = defaults.c;
                        }
                        if (unselectedIconColor == 16) {
                            unselectedIconColor = defaults.d;
                        }
                        if (unselectedTextColor == 16) {
                            unselectedTextColor = defaults.e;
                        }
                        long disabledIconColor = unspecifiedColor;
                        if (unspecifiedColor == 16) {
                            disabledIconColor = defaults.f;
                        }
                        long disabledTextColor = unspecifiedColor;
                        if (unspecifiedColor == 16) {
                            disabledTextColor = defaults.g;
                        }
                        // changed & 14 keeps only the bits set for rowScope above and adds the
                        // constant 0x180c00.
                        o0.a2_2.b(rowScope, selected, clickAction, icon, null, false, label, false, new o0.q1_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor), composer, (changed & 14) | 0x180c00);
                    }
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
            // Variant 1 adds one menu item per language, with text shaped by locale.
            default: {
                Locale locale = (Locale) this.subject;
                r0.w0_2 expandedState = (r0.w0_2) this.extra;
                u.s_2 menuScope = (u.s_2) obj;
                r0.r_2 composer = (r0.r_2) obj2;
                int changed = (Integer) obj3;
                k5.l_2.f("$this$DropdownMenu", menuScope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Items appear in the iteration order of TextNormalizer.LANGUAGES, one per
                    // string it holds.
                    Iterator<String> it = ((Set<String>) TextNormalizer.LANGUAGES).iterator();
                    while (it.hasNext()) {
                        String token = it.next();
                        z0.c_2 itemText = z0.h_2.d(-848310899, new g0.l_2(6, token, locale), composer);
                        r0.w0_2 selectedState = this.state;
                        // As with the tabs, | runs both checks. The handler SampleCollector(token,
                        // selectedState, expandedState, 5) is rebuilt only when either check is
                        // true or the slot holds r0.n_2.a.
                        boolean invalid = composer.f(selectedState) | composer.f(token);
                        Object onClick = composer.K();
                        if (invalid || onClick == r0.n_2.a) {
                            onClick = new SampleCollector(token, selectedState, expandedState, 5);
                            composer.f0(onClick);
                        }
                        o0.o_2.b(itemText, (j5.a_2) onClick, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.Q();
                }
                return v4.n_2.a;
            }
        }
    }

    /**
     * Sets variant 1. Subject is the Locale passed to each item's g0.l_2, and extra is the r0.w0_2
     * handed to every click handler.
     */
    public DropdownLambda(r0.w0_2 selectedState, Locale locale, r0.w0_2 expandedState) {
        this.variant = 1;
        this.state = selectedState;
        this.subject = locale;
        this.extra = expandedState;
    }
}
