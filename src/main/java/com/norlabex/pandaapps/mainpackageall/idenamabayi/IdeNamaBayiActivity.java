/*
 * Tabbed screen of baby-name ideas with twenty-six tabs, one per letter from A to Z. All the work
 * is done in TabHostActivity, and this class only fixes the two parallel arrays at construction.
 * The pager builds CardFragment_IdeNamaBayi_A for tab 0, CardFragment_IdeNamaBayi_B for tab 1, and
 * so on up to Z at tab 25. It creates each page lazily through that class's no-argument
 * constructor.
 */
package com.norlabex.pandaapps.mainpackageall.idenamabayi;

import com.norlabex.pandaapps.TabHostActivity;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_A;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_B;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_C;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_D;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_E;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_F;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_G;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_H;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_I;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_J;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_K;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_L;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_M;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_N;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_O;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_P;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_Q;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_R;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_S;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_T;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_U;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_V;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_W;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_X;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_Y;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi.CardFragment_IdeNamaBayi_Z;

/**
 * Baby-name ideas: a tab a letter.
 */
public class IdeNamaBayiActivity extends TabHostActivity {

    /**
     * The raw Class array is passed where Class<? extends Fragment>[] is expected, an unchecked
     * conversion Java cannot verify for generic arrays, and the annotation only silences that
     * warning. Every listed class must still extend Fragment, or the object made by newInstance in
     * TabHostActivity fails its cast at runtime.
     */
    @SuppressWarnings("unchecked")
    public IdeNamaBayiActivity() {
        // Titles and classes are matched by position; for example, index 13 pairs the title N with
        // CardFragment_IdeNamaBayi_N. Adding a letter means appending to both lists in the same
        // place. The tab count is taken from the class array, so a shorter title array fails when
        // a title past its end is requested.
        super(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"},
                new Class[]{CardFragment_IdeNamaBayi_A.class, CardFragment_IdeNamaBayi_B.class, CardFragment_IdeNamaBayi_C.class, CardFragment_IdeNamaBayi_D.class,
                        CardFragment_IdeNamaBayi_E.class, CardFragment_IdeNamaBayi_F.class, CardFragment_IdeNamaBayi_G.class, CardFragment_IdeNamaBayi_H.class,
                        CardFragment_IdeNamaBayi_I.class, CardFragment_IdeNamaBayi_J.class, CardFragment_IdeNamaBayi_K.class, CardFragment_IdeNamaBayi_L.class,
                        CardFragment_IdeNamaBayi_M.class, CardFragment_IdeNamaBayi_N.class, CardFragment_IdeNamaBayi_O.class, CardFragment_IdeNamaBayi_P.class,
                        CardFragment_IdeNamaBayi_Q.class, CardFragment_IdeNamaBayi_R.class, CardFragment_IdeNamaBayi_S.class, CardFragment_IdeNamaBayi_T.class,
                        CardFragment_IdeNamaBayi_U.class, CardFragment_IdeNamaBayi_V.class, CardFragment_IdeNamaBayi_W.class, CardFragment_IdeNamaBayi_X.class,
                        CardFragment_IdeNamaBayi_Y.class, CardFragment_IdeNamaBayi_Z.class});
    }
}
