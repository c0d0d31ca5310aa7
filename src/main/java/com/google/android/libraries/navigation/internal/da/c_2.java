/*
 * Picks a maneuver icon rule for a navigation step and turns it into a Drawable. Two static
 * tables, a and b, hold rules in the same order with the same maneuver, side, turn and flag
 * values, differing mainly in the icon ids they point at. A lookup scans one table front to back
 * and returns the first rule whose match method accepts the step's maneuver, side, turn, photo
 * type and int value. Because the first match wins, side-specific rules sit before the
 * SIDE_UNSPECIFIED catch-all for the same maneuver. Index 0 of each table is the fallback when
 * nothing matches, and rules with the mirrored flag set are wrapped in qy.c_2 when drawn.
 */
package com.google.android.libraries.navigation.internal.da;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.afa.bd_2;
import com.google.android.libraries.navigation.internal.afa.cc_2;
import com.google.android.libraries.navigation.internal.de.ax;
import com.google.android.libraries.navigation.internal.lj.p_2;
import com.google.android.libraries.navigation.internal.lj.x_2;

/**
 * Holds only static state: the two rule tables, built once in the static initializer, plus static
 * lookup and drawing helpers that share them.
 */
public final class c_2 {

    /**
     * One icon rule: a maneuver a, a side b, a mirrored flag c and an icon id d, which a(a_2)
     * hands to p_2 to load the Drawable. It is Parcelable so a chosen rule can travel in a Parcel
     * as four ints.
     */
    public static class a_2 implements Parcelable {
        /**
         * Android's Parcelable mechanism looks up this static CREATOR field by name to rebuild
         * instances from a Parcel.
         */
        public static final Parcelable.Creator<a_2> CREATOR = new d_2();
        public final com.google.android.libraries.navigation.internal.acg.c_2 a;
        public final cc_2.h_2 b;
        public final boolean c;
        public final int d;

        // Package-visible constructor; the trailing argument is ignored.
        a_2(com.google.android.libraries.navigation.internal.acg.c_2 maneuver, cc_2.h_2 side, boolean mirrored, int iconId, byte unused) {
            this(maneuver, side, mirrored, iconId);
        }

        private a_2(com.google.android.libraries.navigation.internal.acg.c_2 maneuver, cc_2.h_2 side, boolean mirrored, int iconId) {
            this.a = maneuver;
            this.b = side;
            this.c = mirrored;
            this.d = iconId;
        }

        /**
         * Static accessor for the mirrored flag; a(a_2) uses it to decide whether to wrap the
         * loaded Drawable.
         */
        static boolean a(a_2 rule) {
            return rule.c;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            com.google.android.libraries.navigation.internal.acg.c_2 maneuver = this.a;
            // A null maneuver is written as -1 instead of its s code; the Parcel constructor
            // passes that value to acg.c_2.a unchanged.
            parcel.writeInt(maneuver == null ? -1 : maneuver.s);
            cc_2.h_2 side = this.b;
            parcel.writeInt(side != null ? side.d : -1);
            // The boolean goes out as 1 or 0 and is read back as true for any nonzero value.
            parcel.writeInt(c ? 1 : 0);
            parcel.writeInt(d);
        }

        /**
         * Creates an empty rule: null maneuver and side, not mirrored, icon id 0. Its match method
         * accepts only a call whose maneuver and side are both null, because null never equals
         * SIDE_UNSPECIFIED.
         */
        public a_2() {
            a = null;
            b = null;
            c = false;
            d = 0;
        }

        /**
         * Base check: the result depends only on maneuver identity and side, and the turn and int
         * arguments are not consulted. A SIDE_UNSPECIFIED rule accepts any side, so (DESTINATION,
         * SIDE_UNSPECIFIED) would also accept DESTINATION with SIDE_LEFT. That is why the tables
         * list the LEFT and RIGHT DESTINATION rules ahead of it.
         */
        public boolean a(com.google.android.libraries.navigation.internal.acg.c_2 maneuver, cc_2.h_2 side, cc_2.i_2 turn, int variant) {
            if (this.a != maneuver) {
                return false;
            }
            cc_2.h_2 ruleSide = this.b;
            return ruleSide == cc_2.h_2.SIDE_UNSPECIFIED || ruleSide == side;
        }

        /**
         * Reads the four ints in writeToParcel's order and maps the first two back through
         * acg.c_2.a and cc_2.h_2.a. The result is always a plain a_2 built from those values.
         */
        public a_2(Parcel parcel) {
            a = com.google.android.libraries.navigation.internal.acg.c_2.a(parcel.readInt());
            b = cc_2.h_2.a(parcel.readInt());
            c = parcel.readInt() != 0;
            d = parcel.readInt();
        }
    }

    /**
     * Rule table scanned when alt is false, reached through a(ax), b(ax) and the private
     * five-argument b. Index 0, the MANEUVER_UNKNOWN rule, is its fallback.
     */
    private static final a_2[] a;
    /**
     * Rule table scanned when alt is true, reached through c(ax), d(ax) and the public
     * five-argument a. It matches table a position by position but points mostly at ar.d_2 icons.
     */
    private static final a_2[] b;

    static {
        // Rules are created in scan order. MANEUVER_UNKNOWN comes first so it lands at index 0,
        // then DEPART, then DESTINATION with RIGHT, LEFT and finally SIDE_UNSPECIFIED.
        a_2 iconRule = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.MANEUVER_UNKNOWN, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.v);
        a_2 iconRule2 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DEPART, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.c);
        a_2 iconRule3 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DESTINATION, cc_2.h_2.SIDE_RIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.b);
        // Left DESTINATION reuses the right-side icon id f_2.b with mirrored set, so a(a_2) draws
        // it through qy.c_2. The LEFT/RIGHT pairs below that share an icon id likewise set the
        // flag true only on the LEFT entry.
        a_2 iconRule4 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DESTINATION, cc_2.h_2.SIDE_LEFT, true, com.google.android.libraries.navigation.internal.dq.f_2.b);
        a_2 iconRule5 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DESTINATION, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.a);
        a_2 iconRule6 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.NAME_CHANGE, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.u);
        // The g_2 entries come before the plain TURN rules iconRule7 and iconRule8, so any step
        // they accept never reaches those two.
        g_2 turnIconRule = new g_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.dq.f_2.i);
        g_2 turnIconRule2 = new g_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.dq.f_2.i);
        g_2 turnIconRule3 = new g_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.dq.f_2.t);
        g_2 turnIconRule4 = new g_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.t);
        g_2 turnIconRule5 = new g_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_KEEP, true, com.google.android.libraries.navigation.internal.dq.f_2.e);
        g_2 turnIconRule6 = new g_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_KEEP, false, com.google.android.libraries.navigation.internal.dq.f_2.e);
        g_2 turnIconRule7 = new g_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SHARP, true, com.google.android.libraries.navigation.internal.dq.f_2.s);
        g_2 turnIconRule8 = new g_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SHARP, false, com.google.android.libraries.navigation.internal.dq.f_2.s);
        // For U-turns the RIGHT entry is the one flagged true, and the SIDE_UNSPECIFIED entry that
        // follows acts as its catch-all. The UTURN rules iconRule11 and iconRule12 repeat that
        // arrangement.
        g_2 turnIconRule9 = new g_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_UTURN, true, com.google.android.libraries.navigation.internal.dq.f_2.w);
        g_2 turnIconRule10 = new g_2(cc_2.h_2.SIDE_UNSPECIFIED, cc_2.i_2.TURN_UTURN, false, com.google.android.libraries.navigation.internal.dq.f_2.w);
        g_2 turnIconRule11 = new g_2(cc_2.h_2.SIDE_UNSPECIFIED, cc_2.i_2.TURN_STRAIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.u);
        // The trailing (byte) 0 only selects the package-visible constructor; its value is
        // ignored.
        a_2 iconRule7 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.TURN, cc_2.h_2.SIDE_LEFT, true, com.google.android.libraries.navigation.internal.dq.f_2.i, (byte) 0);
        a_2 iconRule8 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.TURN, cc_2.h_2.SIDE_RIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.i, (byte) 0);
        // These eight e_2 rules sit before iconRule9, the ON_RAMP rule with SIDE_UNSPECIFIED, so
        // iconRule9 is reached only when none of them accepts the step.
        e_2 onRampIconRule = new e_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.dq.f_2.i);
        e_2 onRampIconRule2 = new e_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.dq.f_2.i);
        e_2 onRampIconRule3 = new e_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.dq.f_2.t);
        e_2 onRampIconRule4 = new e_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.t);
        e_2 onRampIconRule5 = new e_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_KEEP, true, com.google.android.libraries.navigation.internal.dq.f_2.e);
        e_2 onRampIconRule6 = new e_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_KEEP, false, com.google.android.libraries.navigation.internal.dq.f_2.e);
        e_2 onRampIconRule7 = new e_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SHARP, true, com.google.android.libraries.navigation.internal.dq.f_2.s);
        e_2 onRampIconRule8 = new e_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SHARP, false, com.google.android.libraries.navigation.internal.dq.f_2.s);
        a_2 iconRule9 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.ON_RAMP, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.u, (byte) 0);
        // The same arrangement holds for the f_2 rules: iconRule10, the OFF_RAMP catch-all, is
        // tried only after all eight of them.
        f_2 offRampIconRule = new f_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.dq.f_2.h);
        f_2 offRampIconRule2 = new f_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.dq.f_2.h);
        f_2 offRampIconRule3 = new f_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.dq.f_2.t);
        f_2 offRampIconRule4 = new f_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.t);
        f_2 offRampIconRule5 = new f_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_KEEP, true, com.google.android.libraries.navigation.internal.dq.f_2.e);
        f_2 offRampIconRule6 = new f_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_KEEP, false, com.google.android.libraries.navigation.internal.dq.f_2.e);
        f_2 offRampIconRule7 = new f_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SHARP, true, com.google.android.libraries.navigation.internal.dq.f_2.s);
        f_2 offRampIconRule8 = new f_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SHARP, false, com.google.android.libraries.navigation.internal.dq.f_2.s);
        a_2 iconRule10 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.OFF_RAMP, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.u, (byte) 0);
        a_2 iconRule11 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.UTURN, cc_2.h_2.SIDE_RIGHT, true, com.google.android.libraries.navigation.internal.dq.f_2.w, (byte) 0);
        a_2 iconRule12 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.UTURN, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.w, (byte) 0);
        a_2 iconRule13 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.FORK, cc_2.h_2.SIDE_LEFT, true, com.google.android.libraries.navigation.internal.dq.f_2.e, (byte) 0);
        a_2 iconRule14 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.FORK, cc_2.h_2.SIDE_RIGHT, false, com.google.android.libraries.navigation.internal.dq.f_2.e, (byte) 0);
        a_2 iconRule15 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.MERGE, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.f, (byte) 0);
        a_2 iconRule16 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.STRAIGHT, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.u, (byte) 0);
        a_2 iconRule17 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.FERRY, cc_2.h_2.SIDE_UNSPECIFIED, false, com.google.android.libraries.navigation.internal.dq.f_2.d, (byte) 0);
        // Each h_2 side/turn combination appears twice: with the fourth argument false (rules 1 to
        // 8) and true (rules 9 to 16). In the true half LEFT and RIGHT swap against the same icon
        // ids, so RIGHT SHARP/false and LEFT SHARP/true both map to f_2.j.
        h_2 maneuverIconRule = new h_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.j);
        h_2 maneuverIconRule2 = new h_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.k);
        h_2 maneuverIconRule3 = new h_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.l);
        h_2 maneuverIconRule4 = new h_2(cc_2.h_2.SIDE_UNSPECIFIED, cc_2.i_2.TURN_STRAIGHT, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.m);
        h_2 maneuverIconRule5 = new h_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.n);
        h_2 maneuverIconRule6 = new h_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.o);
        h_2 maneuverIconRule7 = new h_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.p);
        h_2 maneuverIconRule8 = new h_2(cc_2.h_2.SIDE_UNSPECIFIED, cc_2.i_2.TURN_UTURN, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.q);
        h_2 maneuverIconRule9 = new h_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.j);
        h_2 maneuverIconRule10 = new h_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.k);
        h_2 maneuverIconRule11 = new h_2(cc_2.h_2.SIDE_LEFT, cc_2.i_2.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.l);
        h_2 maneuverIconRule12 = new h_2(cc_2.h_2.SIDE_UNSPECIFIED, cc_2.i_2.TURN_STRAIGHT, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.m);
        h_2 maneuverIconRule13 = new h_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.n);
        h_2 maneuverIconRule14 = new h_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.o);
        h_2 maneuverIconRule15 = new h_2(cc_2.h_2.SIDE_RIGHT, cc_2.i_2.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.p);
        h_2 maneuverIconRule16 = new h_2(cc_2.h_2.SIDE_UNSPECIFIED, cc_2.i_2.TURN_UTURN, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.q);
        // Local aliases reused for the remaining entries of table a and for all of table b.
        cc_2.h_2 unspecifiedSide = cc_2.h_2.SIDE_UNSPECIFIED;
        cc_2.i_2 unknownTurn = cc_2.i_2.TURN_UNKNOWN;
        // The TURN_UNKNOWN entries with an unspecified side come in a pair, one for each value of
        // the boolean argument, and share icon f_2.g.
        h_2 maneuverIconRule17 = new h_2(unspecifiedSide, unknownTurn, 0, true, com.google.android.libraries.navigation.internal.dq.f_2.g);
        h_2 maneuverIconRule18 = new h_2(unspecifiedSide, unknownTurn, 0, false, com.google.android.libraries.navigation.internal.dq.f_2.g);
        // This constructor form takes a maneuver first, unlike the side-first h_2 form used above.
        h_2 maneuverIconRule19 = new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_ENTER, unspecifiedSide, unknownTurn, true, com.google.android.libraries.navigation.internal.dq.f_2.g);
        h_2 maneuverIconRule20 = new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_ENTER, unspecifiedSide, unknownTurn, false, com.google.android.libraries.navigation.internal.dq.f_2.g);
        // Icon shared by the two ROUNDABOUT_EXIT entries at the end of table a.
        int roundaboutExitIcon = com.google.android.libraries.navigation.internal.dq.f_2.r;
        // Array order is scan order: 44 a_2, g_2, e_2 and f_2 rules, then 22 h_2 rules, for 66
        // entries. Reordering changes which rule wins when several accept a step, and index 0 must
        // stay the fallback rule.
        a = new a_2[]{iconRule, iconRule2, iconRule3, iconRule4, iconRule5, iconRule6, turnIconRule, turnIconRule2, turnIconRule3, turnIconRule4, turnIconRule5, turnIconRule6, turnIconRule7, turnIconRule8, turnIconRule9, turnIconRule10, turnIconRule11, iconRule7, iconRule8, onRampIconRule, onRampIconRule2, onRampIconRule3, onRampIconRule4, onRampIconRule5, onRampIconRule6, onRampIconRule7, onRampIconRule8, iconRule9, offRampIconRule, offRampIconRule2, offRampIconRule3, offRampIconRule4, offRampIconRule5, offRampIconRule6, offRampIconRule7, offRampIconRule8, iconRule10, iconRule11, iconRule12, iconRule13, iconRule14, iconRule15, iconRule16, iconRule17, maneuverIconRule, maneuverIconRule2, maneuverIconRule3, maneuverIconRule4, maneuverIconRule5, maneuverIconRule6, maneuverIconRule7, maneuverIconRule8, maneuverIconRule9, maneuverIconRule10, maneuverIconRule11, maneuverIconRule12, maneuverIconRule13, maneuverIconRule14, maneuverIconRule15, maneuverIconRule16, maneuverIconRule17, maneuverIconRule18, maneuverIconRule19, maneuverIconRule20, new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_EXIT, unspecifiedSide, unknownTurn, true, roundaboutExitIcon), new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_EXIT, unspecifiedSide, unknownTurn, false, roundaboutExitIcon)};
        cc_2.h_2 leftSide = cc_2.h_2.SIDE_LEFT;
        cc_2.h_2 rightSide = cc_2.h_2.SIDE_RIGHT;
        // Table b repeats table a's rules in the same order with the same maneuver, side, turn and
        // flag values; only icon ids change, mostly to ar.d_2.
        a_2 iconRule18 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.MANEUVER_UNKNOWN, unspecifiedSide, false, com.google.android.libraries.navigation.internal.dq.f_2.v, (byte) 0);
        a_2 iconRule19 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DEPART, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.b, (byte) 0);
        a_2 iconRule20 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DESTINATION, rightSide, false, com.google.android.libraries.navigation.internal.ar.d_2.a, (byte) 0);
        a_2 iconRule21 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DESTINATION, leftSide, true, com.google.android.libraries.navigation.internal.ar.d_2.a, (byte) 0);
        // DESTINATION with SIDE_UNSPECIFIED keeps a dq.f_2 icon here, f_2.x rather than table a's
        // f_2.a.
        a_2 iconRule22 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.DESTINATION, unspecifiedSide, false, com.google.android.libraries.navigation.internal.dq.f_2.x, (byte) 0);
        a_2 iconRule23 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.NAME_CHANGE, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.p, (byte) 0);
        g_2 turnIconRule12 = new g_2(leftSide, cc_2.i_2.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ar.d_2.q);
        g_2 turnIconRule13 = new g_2(rightSide, cc_2.i_2.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ar.d_2.q);
        g_2 turnIconRule14 = new g_2(leftSide, cc_2.i_2.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ar.d_2.s);
        g_2 turnIconRule15 = new g_2(rightSide, cc_2.i_2.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ar.d_2.s);
        g_2 turnIconRule16 = new g_2(leftSide, cc_2.i_2.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ar.d_2.e);
        g_2 turnIconRule17 = new g_2(rightSide, cc_2.i_2.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ar.d_2.e);
        g_2 turnIconRule18 = new g_2(leftSide, cc_2.i_2.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ar.d_2.r);
        g_2 turnIconRule19 = new g_2(rightSide, cc_2.i_2.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ar.d_2.r);
        g_2 turnIconRule20 = new g_2(rightSide, cc_2.i_2.TURN_UTURN, true, com.google.android.libraries.navigation.internal.ar.d_2.t);
        g_2 turnIconRule21 = new g_2(unspecifiedSide, cc_2.i_2.TURN_UTURN, false, com.google.android.libraries.navigation.internal.ar.d_2.t);
        g_2 turnIconRule22 = new g_2(unspecifiedSide, cc_2.i_2.TURN_STRAIGHT, false, com.google.android.libraries.navigation.internal.ar.d_2.p);
        a_2 iconRule24 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.TURN, leftSide, true, com.google.android.libraries.navigation.internal.ar.d_2.q, (byte) 0);
        a_2 iconRule25 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.TURN, rightSide, false, com.google.android.libraries.navigation.internal.ar.d_2.q, (byte) 0);
        e_2 onRampIconRule9 = new e_2(leftSide, cc_2.i_2.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ar.d_2.q);
        e_2 onRampIconRule10 = new e_2(rightSide, cc_2.i_2.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ar.d_2.q);
        e_2 onRampIconRule11 = new e_2(leftSide, cc_2.i_2.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ar.d_2.s);
        e_2 onRampIconRule12 = new e_2(rightSide, cc_2.i_2.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ar.d_2.s);
        e_2 onRampIconRule13 = new e_2(leftSide, cc_2.i_2.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ar.d_2.e);
        e_2 onRampIconRule14 = new e_2(rightSide, cc_2.i_2.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ar.d_2.e);
        e_2 onRampIconRule15 = new e_2(leftSide, cc_2.i_2.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ar.d_2.r);
        e_2 onRampIconRule16 = new e_2(rightSide, cc_2.i_2.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ar.d_2.r);
        a_2 iconRule26 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.ON_RAMP, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.p, (byte) 0);
        f_2 offRampIconRule9 = new f_2(leftSide, cc_2.i_2.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ar.d_2.d);
        f_2 offRampIconRule10 = new f_2(rightSide, cc_2.i_2.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ar.d_2.d);
        f_2 offRampIconRule11 = new f_2(leftSide, cc_2.i_2.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ar.d_2.s);
        f_2 offRampIconRule12 = new f_2(rightSide, cc_2.i_2.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ar.d_2.s);
        f_2 offRampIconRule13 = new f_2(leftSide, cc_2.i_2.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ar.d_2.e);
        f_2 offRampIconRule14 = new f_2(rightSide, cc_2.i_2.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ar.d_2.e);
        f_2 offRampIconRule15 = new f_2(leftSide, cc_2.i_2.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ar.d_2.r);
        f_2 offRampIconRule16 = new f_2(rightSide, cc_2.i_2.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ar.d_2.r);
        a_2 iconRule27 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.OFF_RAMP, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.p, (byte) 0);
        a_2 iconRule28 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.UTURN, rightSide, true, com.google.android.libraries.navigation.internal.ar.d_2.t, (byte) 0);
        a_2 iconRule29 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.UTURN, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.t, (byte) 0);
        a_2 iconRule30 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.FORK, leftSide, true, com.google.android.libraries.navigation.internal.ar.d_2.e, (byte) 0);
        a_2 iconRule31 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.FORK, rightSide, false, com.google.android.libraries.navigation.internal.ar.d_2.e, (byte) 0);
        a_2 iconRule32 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.MERGE, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.c, (byte) 0);
        a_2 iconRule33 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.STRAIGHT, unspecifiedSide, false, com.google.android.libraries.navigation.internal.ar.d_2.p, (byte) 0);
        // FERRY uses the same dq.f_2.d icon as in table a.
        a_2 iconRule34 = new a_2(com.google.android.libraries.navigation.internal.acg.c_2.FERRY, unspecifiedSide, false, com.google.android.libraries.navigation.internal.dq.f_2.d, (byte) 0);
        // The h_2 icon ids are assigned differently from table a: RIGHT SHARP maps to d_2.k and
        // RIGHT NORMAL to d_2.i. The LEFT/RIGHT swap between the false and true halves is kept, so
        // LEFT SHARP/true also maps to d_2.k.
        h_2 maneuverIconRule21 = new h_2(rightSide, cc_2.i_2.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.k);
        h_2 maneuverIconRule22 = new h_2(rightSide, cc_2.i_2.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.i);
        h_2 maneuverIconRule23 = new h_2(rightSide, cc_2.i_2.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.m);
        h_2 maneuverIconRule24 = new h_2(unspecifiedSide, cc_2.i_2.TURN_STRAIGHT, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.n);
        h_2 maneuverIconRule25 = new h_2(leftSide, cc_2.i_2.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.l);
        h_2 maneuverIconRule26 = new h_2(leftSide, cc_2.i_2.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.h);
        h_2 maneuverIconRule27 = new h_2(leftSide, cc_2.i_2.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.j);
        h_2 maneuverIconRule28 = new h_2(unspecifiedSide, cc_2.i_2.TURN_UTURN, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.o);
        h_2 maneuverIconRule29 = new h_2(leftSide, cc_2.i_2.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.k);
        h_2 maneuverIconRule30 = new h_2(leftSide, cc_2.i_2.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.i);
        h_2 maneuverIconRule31 = new h_2(leftSide, cc_2.i_2.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.m);
        h_2 maneuverIconRule32 = new h_2(unspecifiedSide, cc_2.i_2.TURN_STRAIGHT, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.n);
        h_2 maneuverIconRule33 = new h_2(rightSide, cc_2.i_2.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.l);
        h_2 maneuverIconRule34 = new h_2(rightSide, cc_2.i_2.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.h);
        h_2 maneuverIconRule35 = new h_2(rightSide, cc_2.i_2.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.j);
        h_2 maneuverIconRule36 = new h_2(unspecifiedSide, cc_2.i_2.TURN_UTURN, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.o);
        h_2 maneuverIconRule37 = new h_2(unspecifiedSide, unknownTurn, 0, true, com.google.android.libraries.navigation.internal.ar.d_2.f);
        h_2 maneuverIconRule38 = new h_2(unspecifiedSide, unknownTurn, 0, false, com.google.android.libraries.navigation.internal.ar.d_2.f);
        h_2 maneuverIconRule39 = new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_ENTER, unspecifiedSide, unknownTurn, true, com.google.android.libraries.navigation.internal.ar.d_2.f);
        h_2 maneuverIconRule40 = new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_ENTER, unspecifiedSide, unknownTurn, false, com.google.android.libraries.navigation.internal.ar.d_2.f);
        int altRoundaboutExitIcon = com.google.android.libraries.navigation.internal.ar.d_2.g;
        // Index 0, iconRule18, is the MANEUVER_UNKNOWN rule that d(ax) returns and f(ax) excludes.
        b = new a_2[]{iconRule18, iconRule19, iconRule20, iconRule21, iconRule22, iconRule23, turnIconRule12, turnIconRule13, turnIconRule14, turnIconRule15, turnIconRule16, turnIconRule17, turnIconRule18, turnIconRule19, turnIconRule20, turnIconRule21, turnIconRule22, iconRule24, iconRule25, onRampIconRule9, onRampIconRule10, onRampIconRule11, onRampIconRule12, onRampIconRule13, onRampIconRule14, onRampIconRule15, onRampIconRule16, iconRule26, offRampIconRule9, offRampIconRule10, offRampIconRule11, offRampIconRule12, offRampIconRule13, offRampIconRule14, offRampIconRule15, offRampIconRule16, iconRule27, iconRule28, iconRule29, iconRule30, iconRule31, iconRule32, iconRule33, iconRule34, maneuverIconRule21, maneuverIconRule22, maneuverIconRule23, maneuverIconRule24, maneuverIconRule25, maneuverIconRule26, maneuverIconRule27, maneuverIconRule28, maneuverIconRule29, maneuverIconRule30, maneuverIconRule31, maneuverIconRule32, maneuverIconRule33, maneuverIconRule34, maneuverIconRule35, maneuverIconRule36, maneuverIconRule37, maneuverIconRule38, maneuverIconRule39, maneuverIconRule40, new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_EXIT, unspecifiedSide, unknownTurn, true, altRoundaboutExitIcon), new h_2(com.google.android.libraries.navigation.internal.acg.c_2.ROUNDABOUT_EXIT, unspecifiedSide, unknownTurn, false, altRoundaboutExitIcon)};
    }

    /**
     * Loads the Drawable for icon id d through p_2 with x_2.b. When the rule's c flag is set it
     * returns that Drawable wrapped in qy.c_2, otherwise it returns it unchanged. The rule must
     * not be null, since rule.d is read first.
     */
    public static Drawable a(a_2 rule) {
        Drawable drawable = p_2.a().a(rule.d, x_2.b);
        if (a_2.a(rule)) {
            return new com.google.android.libraries.navigation.internal.qy.c_2(drawable);
        }
        return drawable;
    }

    /**
     * Returns null for a null rule or for table a's fallback, so callers can skip drawing when
     * nothing specific matched. The check uses equals, which a_2 does not override, so only the
     * a[0] instance itself is screened.
     */
    public static Drawable b(a_2 rule, int size) {
        if (rule == null || rule.equals(a[0])) {
            return null;
        }
        return a(rule, size);
    }

    /**
     * Looks up table b through the public five-argument a, which passes alt true. It supplies the
     * step's d, e, f, G and g fields as maneuver, side, turn, photo type and int. Returns null for
     * a null step or when no rule matches.
     */
    public static a_2 c(ax step) {
        if (step == null) {
            return null;
        }
        return a(step.d, step.e, step.f, step.G, step.g);
    }

    /**
     * Like c(ax), but substitutes b[0] when c returns null, so the result is never null.
     */
    public static a_2 d(ax step) {
        a_2 altRule = c(step);
        return altRule == null ? b[0] : altRule;
    }

    /**
     * True only when table a yields a rule other than a[0]. It is false for a null step, for no
     * match, and for a step that a[0] itself accepts, such as MANEUVER_UNKNOWN with any side,
     * since a[0] uses SIDE_UNSPECIFIED.
     */
    public static boolean e(ax step) {
        a_2 rule = a(step);
        return rule != null && !rule.equals(a[0]);
    }

    /**
     * Same test as e(ax), but against table b and its fallback b[0].
     */
    public static boolean f(ax step) {
        a_2 altRule = c(step);
        return altRule != null && !altRule.equals(b[0]);
    }

    /**
     * Sized drawable from table b. Because d(ax) never returns null, b[0]'s icon is drawn when
     * nothing else matches.
     */
    public static Drawable b(ax step, int size) {
        return a(d(step), size);
    }

    /**
     * Scans table a (alt false). The public five-argument a does the same against table b.
     */
    private static a_2 b(com.google.android.libraries.navigation.internal.acg.c_2 maneuver, cc_2.h_2 side, cc_2.i_2 turn, bd_2.e_2 photoType, int tightTurn) {
        return a(maneuver, side, turn, photoType, tightTurn, false);
    }

    /**
     * Loads the drawable through a(a_2), mirroring it if flagged, then passes it with size to
     * ag.d_2.a. A null rule fails at rule.d.
     */
    public static Drawable a(a_2 rule, int size) {
        return com.google.android.libraries.navigation.internal.ag.d_2.a(a(rule), size);
    }

    /**
     * Table a lookup that returns a[0] instead of null, so the result is never null.
     */
    public static a_2 b(ax step) {
        a_2 rule = a(step);
        return rule == null ? a[0] : rule;
    }

    /**
     * Sized drawable from table a. Unlike b(a_2, int), it does not suppress the fallback, so a
     * step with no match still draws a[0]'s icon.
     */
    public static Drawable a(ax step, int size) {
        return a(b(step), size);
    }

    /**
     * Table a lookup for a step, using the same step fields as c(ax). Returns null for a null step
     * or when no rule matches.
     */
    public static a_2 a(ax step) {
        if (step == null) {
            return null;
        }
        return b(step.d, step.e, step.f, step.G, step.g);
    }

    /**
     * Scans table b, not table a. Callers that need table a go through a(ax), b(ax) or the private
     * five-argument b.
     */
    public static a_2 a(com.google.android.libraries.navigation.internal.acg.c_2 maneuver, cc_2.h_2 side, cc_2.i_2 turn, bd_2.e_2 photoType, int tightTurn) {
        return a(maneuver, side, turn, photoType, tightTurn, true);
    }

    /**
     * Linear scan in which the first matching rule wins and null means nothing matched. Each call
     * therefore walks up to all 66 entries of the chosen table.
     */
    private static a_2 a(com.google.android.libraries.navigation.internal.acg.c_2 maneuver, cc_2.h_2 side, cc_2.i_2 turn, bd_2.e_2 photoType, int tightTurn, boolean alt) {
        a_2[] table;
        if (alt) {
            table = b;
        } else {
            table = a;
        }
        // Example: DESTINATION with SIDE_LEFT on table a fails at index 0 and 1 on maneuver and at
        // index 2 on side. It matches index 3 and returns that rule, whose mirrored flag is true.
        for (int index = 0; index < table.length; index++) {
            a_2 candidate = table[index];
            // h_2 rules match on a LEFT flag instead of the int argument.
            if (candidate instanceof h_2) {
                // The photo type is collapsed to a boolean that is true only for bd_2.e_2.LEFT. A
                // null or any other photo type gives false.
                if (((h_2) candidate).a(maneuver, side, turn, photoType == bd_2.e_2.LEFT)) {
                    return table[index];
                }
            } else if (candidate.a(maneuver, side, turn, tightTurn)) {
                return table[index];
            }
        }
        return null;
    }
}
