/*
 * Exposes eight public static final ai_2.a_2 handles whose names repeat the int given to the
 * ags.a_2 constructor, and builds them in one static initializer together with many instances that
 * are not stored. The block holds 228 constructions, eight of them stored, and runs once when the
 * class is first initialized, for example on the first read of any field. The JVM serializes that
 * initialization, so concurrent first readers wait and then see all fields set. Construction
 * follows the written order, not numeric value, so inserting or reordering a line changes the
 * sequence in which instances are built.
 */
package com.google.android.libraries.navigation.internal.ids;

import com.google.android.libraries.navigation.internal.abg.ai_2;

/** View Codes. */
public final class ViewIds {
  /**
   * Blank final with no initializer, so the compiler requires exactly one assignment to it in the
   * static block; the name repeats the number passed, 8499, and the other seven fields follow the
   * same naming.
   */
  public static final ai_2.a_2 code8499;
  /**
   * Declared as ai_2.a_2 while the object stored is an ags.a_2, so callers can use only the
   * members of the declared type; the same holds for the other seven fields here.
   */
  public static final ai_2.a_2 code17346;
  public static final ai_2.a_2 code17347;
  /**
   * Set from 16428 right after the 17346 and 17347 fields, so declaration order matches assignment
   * order here even though 16428 is the smaller number.
   */
  public static final ai_2.a_2 code16428;
  public static final ai_2.a_2 code16944;
  /**
   * Declared and assigned before code12883 even though 12884 is the larger number; swapping the
   * two assignment lines would swap their construction order without changing either field's
   * value.
   */
  public static final ai_2.a_2 code12884;
  public static final ai_2.a_2 code12883;
  public static final ai_2.a_2 code14056;

  // Codes without a field are still created, in this order.
  static {
    // Each object built on an unnamed line is discarded at once, so whatever such a line
    // contributes happens inside the ags.a_2 constructor; removing one drops that work and moves
    // each later construction one place earlier, so that the stored 8499 would become the
    // sixteenth instance built instead of the seventeenth.
    new com.google.android.libraries.navigation.internal.ags.a_2(25627);
    new com.google.android.libraries.navigation.internal.ags.a_2(86667);
    new com.google.android.libraries.navigation.internal.ags.a_2(86664);
    new com.google.android.libraries.navigation.internal.ags.a_2(86666);
    // Order here is the written order, not numeric order: 139635 falls between 86666 and 86663,
    // and 86664 comes before 86666, so sorting these lines would change which instance is built
    // when.
    new com.google.android.libraries.navigation.internal.ags.a_2(139635);
    new com.google.android.libraries.navigation.internal.ags.a_2(86663);
    new com.google.android.libraries.navigation.internal.ags.a_2(86665);
    new com.google.android.libraries.navigation.internal.ags.a_2(7090);
    // Small and large values are interleaved throughout, such as 6973 after 7090 and before
    // 103639; nothing in the block groups or checks them, so each line passes its literal to the
    // constructor unchanged.
    new com.google.android.libraries.navigation.internal.ags.a_2(6973);
    new com.google.android.libraries.navigation.internal.ags.a_2(103639);
    new com.google.android.libraries.navigation.internal.ags.a_2(103640);
    new com.google.android.libraries.navigation.internal.ags.a_2(71119);
    new com.google.android.libraries.navigation.internal.ags.a_2(71118);
    new com.google.android.libraries.navigation.internal.ags.a_2(6974);
    new com.google.android.libraries.navigation.internal.ags.a_2(143312);
    new com.google.android.libraries.navigation.internal.ags.a_2(143313);
    // First stored instance, built seventeenth; it is assigned only after the sixteen lines above
    // finish, so if any of them throws, class initialization fails and code8499 can never be read.
    code8499 = new com.google.android.libraries.navigation.internal.ags.a_2(8499);
    // The neighbouring 8500 and 8498 are built around the stored 8499 but kept nowhere, so code
    // outside this class can reach only the middle one through a field.
    new com.google.android.libraries.navigation.internal.ags.a_2(8500);
    new com.google.android.libraries.navigation.internal.ags.a_2(8498);
    new com.google.android.libraries.navigation.internal.ags.a_2(8513);
    new com.google.android.libraries.navigation.internal.ags.a_2(8514);
    new com.google.android.libraries.navigation.internal.ags.a_2(6975);
    new com.google.android.libraries.navigation.internal.ags.a_2(6972);
    new com.google.android.libraries.navigation.internal.ags.a_2(66430);
    new com.google.android.libraries.navigation.internal.ags.a_2(81385);
    new com.google.android.libraries.navigation.internal.ags.a_2(6976);
    new com.google.android.libraries.navigation.internal.ags.a_2(6977);
    new com.google.android.libraries.navigation.internal.ags.a_2(6979);
    new com.google.android.libraries.navigation.internal.ags.a_2(7073);
    new com.google.android.libraries.navigation.internal.ags.a_2(6982);
    new com.google.android.libraries.navigation.internal.ags.a_2(7056);
    new com.google.android.libraries.navigation.internal.ags.a_2(61733);
    new com.google.android.libraries.navigation.internal.ags.a_2(61734);
    new com.google.android.libraries.navigation.internal.ags.a_2(139686);
    new com.google.android.libraries.navigation.internal.ags.a_2(139685);
    new com.google.android.libraries.navigation.internal.ags.a_2(63142);
    new com.google.android.libraries.navigation.internal.ags.a_2(146471);
    new com.google.android.libraries.navigation.internal.ags.a_2(56682);
    new com.google.android.libraries.navigation.internal.ags.a_2(61805);
    new com.google.android.libraries.navigation.internal.ags.a_2(61804);
    new com.google.android.libraries.navigation.internal.ags.a_2(56722);
    new com.google.android.libraries.navigation.internal.ags.a_2(141775);
    new com.google.android.libraries.navigation.internal.ags.a_2(141774);
    new com.google.android.libraries.navigation.internal.ags.a_2(8772);
    new com.google.android.libraries.navigation.internal.ags.a_2(8773);
    new com.google.android.libraries.navigation.internal.ags.a_2(8774);
    new com.google.android.libraries.navigation.internal.ags.a_2(8775);
    new com.google.android.libraries.navigation.internal.ags.a_2(8776);
    new com.google.android.libraries.navigation.internal.ags.a_2(6980);
    new com.google.android.libraries.navigation.internal.ags.a_2(67584);
    new com.google.android.libraries.navigation.internal.ags.a_2(66391);
    new com.google.android.libraries.navigation.internal.ags.a_2(66396);
    new com.google.android.libraries.navigation.internal.ags.a_2(90964);
    new com.google.android.libraries.navigation.internal.ags.a_2(66686);
    new com.google.android.libraries.navigation.internal.ags.a_2(90965);
    new com.google.android.libraries.navigation.internal.ags.a_2(66394);
    new com.google.android.libraries.navigation.internal.ags.a_2(71392);
    new com.google.android.libraries.navigation.internal.ags.a_2(66395);
    new com.google.android.libraries.navigation.internal.ags.a_2(66685);
    new com.google.android.libraries.navigation.internal.ags.a_2(11797);
    new com.google.android.libraries.navigation.internal.ags.a_2(11798);
    new com.google.android.libraries.navigation.internal.ags.a_2(11799);
    new com.google.android.libraries.navigation.internal.ags.a_2(11800);
    new com.google.android.libraries.navigation.internal.ags.a_2(11801);
    new com.google.android.libraries.navigation.internal.ags.a_2(11802);
    new com.google.android.libraries.navigation.internal.ags.a_2(6981);
    new com.google.android.libraries.navigation.internal.ags.a_2(7062);
    new com.google.android.libraries.navigation.internal.ags.a_2(7063);
    new com.google.android.libraries.navigation.internal.ags.a_2(7064);
    new com.google.android.libraries.navigation.internal.ags.a_2(7065);
    new com.google.android.libraries.navigation.internal.ags.a_2(6983);
    new com.google.android.libraries.navigation.internal.ags.a_2(7066);
    new com.google.android.libraries.navigation.internal.ags.a_2(67777);
    new com.google.android.libraries.navigation.internal.ags.a_2(7067);
    new com.google.android.libraries.navigation.internal.ags.a_2(67776);
    new com.google.android.libraries.navigation.internal.ags.a_2(7068);
    // 10300 stands alone between the 7068 and 60784 runs, which shows that a value's turn is set
    // by its line position, not by its size.
    new com.google.android.libraries.navigation.internal.ags.a_2(10300);
    new com.google.android.libraries.navigation.internal.ags.a_2(60784);
    new com.google.android.libraries.navigation.internal.ags.a_2(60787);
    new com.google.android.libraries.navigation.internal.ags.a_2(60786);
    new com.google.android.libraries.navigation.internal.ags.a_2(60788);
    new com.google.android.libraries.navigation.internal.ags.a_2(6984);
    new com.google.android.libraries.navigation.internal.ags.a_2(69151);
    new com.google.android.libraries.navigation.internal.ags.a_2(58851);
    new com.google.android.libraries.navigation.internal.ags.a_2(62391);
    new com.google.android.libraries.navigation.internal.ags.a_2(32105);
    new com.google.android.libraries.navigation.internal.ags.a_2(58852);
    new com.google.android.libraries.navigation.internal.ags.a_2(32104);
    new com.google.android.libraries.navigation.internal.ags.a_2(41095);
    new com.google.android.libraries.navigation.internal.ags.a_2(41097);
    new com.google.android.libraries.navigation.internal.ags.a_2(41096);
    new com.google.android.libraries.navigation.internal.ags.a_2(10440);
    new com.google.android.libraries.navigation.internal.ags.a_2(47029);
    new com.google.android.libraries.navigation.internal.ags.a_2(47028);
    new com.google.android.libraries.navigation.internal.ags.a_2(46969);
    new com.google.android.libraries.navigation.internal.ags.a_2(46971);
    new com.google.android.libraries.navigation.internal.ags.a_2(46970);
    new com.google.android.libraries.navigation.internal.ags.a_2(46968);
    new com.google.android.libraries.navigation.internal.ags.a_2(47030);
    new com.google.android.libraries.navigation.internal.ags.a_2(47032);
    new com.google.android.libraries.navigation.internal.ags.a_2(47031);
    new com.google.android.libraries.navigation.internal.ags.a_2(21623);
    new com.google.android.libraries.navigation.internal.ags.a_2(21624);
    new com.google.android.libraries.navigation.internal.ags.a_2(21625);
    new com.google.android.libraries.navigation.internal.ags.a_2(21626);
    new com.google.android.libraries.navigation.internal.ags.a_2(21627);
    new com.google.android.libraries.navigation.internal.ags.a_2(21628);
    new com.google.android.libraries.navigation.internal.ags.a_2(21629);
    new com.google.android.libraries.navigation.internal.ags.a_2(65777);
    new com.google.android.libraries.navigation.internal.ags.a_2(110994);
    new com.google.android.libraries.navigation.internal.ags.a_2(110995);
    new com.google.android.libraries.navigation.internal.ags.a_2(86132);
    new com.google.android.libraries.navigation.internal.ags.a_2(62807);
    new com.google.android.libraries.navigation.internal.ags.a_2(62808);
    new com.google.android.libraries.navigation.internal.ags.a_2(62806);
    new com.google.android.libraries.navigation.internal.ags.a_2(63520);
    new com.google.android.libraries.navigation.internal.ags.a_2(76911);
    new com.google.android.libraries.navigation.internal.ags.a_2(148750);
    new com.google.android.libraries.navigation.internal.ags.a_2(118587);
    new com.google.android.libraries.navigation.internal.ags.a_2(118561);
    new com.google.android.libraries.navigation.internal.ags.a_2(118562);
    new com.google.android.libraries.navigation.internal.ags.a_2(118567);
    new com.google.android.libraries.navigation.internal.ags.a_2(118568);
    new com.google.android.libraries.navigation.internal.ags.a_2(124493);
    new com.google.android.libraries.navigation.internal.ags.a_2(124494);
    new com.google.android.libraries.navigation.internal.ags.a_2(118586);
    new com.google.android.libraries.navigation.internal.ags.a_2(118585);
    new com.google.android.libraries.navigation.internal.ags.a_2(118584);
    new com.google.android.libraries.navigation.internal.ags.a_2(118576);
    new com.google.android.libraries.navigation.internal.ags.a_2(118565);
    new com.google.android.libraries.navigation.internal.ags.a_2(118566);
    new com.google.android.libraries.navigation.internal.ags.a_2(118583);
    new com.google.android.libraries.navigation.internal.ags.a_2(118575);
    new com.google.android.libraries.navigation.internal.ags.a_2(118901);
    new com.google.android.libraries.navigation.internal.ags.a_2(118591);
    new com.google.android.libraries.navigation.internal.ags.a_2(118607);
    new com.google.android.libraries.navigation.internal.ags.a_2(148518);
    new com.google.android.libraries.navigation.internal.ags.a_2(126852);
    new com.google.android.libraries.navigation.internal.ags.a_2(118610);
    new com.google.android.libraries.navigation.internal.ags.a_2(126854);
    new com.google.android.libraries.navigation.internal.ags.a_2(148519);
    new com.google.android.libraries.navigation.internal.ags.a_2(118608);
    new com.google.android.libraries.navigation.internal.ags.a_2(126853);
    new com.google.android.libraries.navigation.internal.ags.a_2(128021);
    new com.google.android.libraries.navigation.internal.ags.a_2(118609);
    // The 135902 to 135908 group has no 135906 and places 136619 between 135905 and 135907; the
    // block constructs exactly what is written, with no range or sequence implied.
    new com.google.android.libraries.navigation.internal.ags.a_2(135902);
    new com.google.android.libraries.navigation.internal.ags.a_2(135903);
    new com.google.android.libraries.navigation.internal.ags.a_2(135904);
    new com.google.android.libraries.navigation.internal.ags.a_2(135908);
    new com.google.android.libraries.navigation.internal.ags.a_2(135905);
    new com.google.android.libraries.navigation.internal.ags.a_2(136619);
    new com.google.android.libraries.navigation.internal.ags.a_2(135907);
    new com.google.android.libraries.navigation.internal.ags.a_2(118590);
    new com.google.android.libraries.navigation.internal.ags.a_2(118613);
    new com.google.android.libraries.navigation.internal.ags.a_2(118616);
    new com.google.android.libraries.navigation.internal.ags.a_2(118605);
    new com.google.android.libraries.navigation.internal.ags.a_2(118617);
    new com.google.android.libraries.navigation.internal.ags.a_2(118615);
    new com.google.android.libraries.navigation.internal.ags.a_2(118614);
    new com.google.android.libraries.navigation.internal.ags.a_2(118606);
    new com.google.android.libraries.navigation.internal.ags.a_2(118595);
    new com.google.android.libraries.navigation.internal.ags.a_2(118596);
    // 6932 and 6933 come near the end although they are among the smallest values here, again
    // because only line order decides when they are built.
    new com.google.android.libraries.navigation.internal.ags.a_2(6932);
    new com.google.android.libraries.navigation.internal.ags.a_2(6933);
    new com.google.android.libraries.navigation.internal.ags.a_2(42721);
    new com.google.android.libraries.navigation.internal.ags.a_2(114848);
    new com.google.android.libraries.navigation.internal.ags.a_2(70197);
    new com.google.android.libraries.navigation.internal.ags.a_2(70198);
    new com.google.android.libraries.navigation.internal.ags.a_2(70196);
    new com.google.android.libraries.navigation.internal.ags.a_2(70195);
    new com.google.android.libraries.navigation.internal.ags.a_2(33200);
    new com.google.android.libraries.navigation.internal.ags.a_2(33201);
    new com.google.android.libraries.navigation.internal.ags.a_2(33204);
    new com.google.android.libraries.navigation.internal.ags.a_2(33203);
    new com.google.android.libraries.navigation.internal.ags.a_2(33202);
    new com.google.android.libraries.navigation.internal.ags.a_2(127356);
    // ElementIds2 builds 36274 and 36276 in its own static block; whether those come before or
    // after 36275 and 36277 here depends on which class the JVM initializes first, which is
    // decided by first use at run time, not by anything in either class.
    new com.google.android.libraries.navigation.internal.ags.a_2(36275);
    new com.google.android.libraries.navigation.internal.ags.a_2(36277);
    new com.google.android.libraries.navigation.internal.ags.a_2(11521);
    new com.google.android.libraries.navigation.internal.ags.a_2(17082);
    new com.google.android.libraries.navigation.internal.ags.a_2(17084);
    new com.google.android.libraries.navigation.internal.ags.a_2(17083);
    new com.google.android.libraries.navigation.internal.ags.a_2(17085);
    new com.google.android.libraries.navigation.internal.ags.a_2(17721);
    // code17346 and code17347 are the 185th and 186th instances built and code16428 the 187th, so
    // the 184 earlier constructions, including the one for code8499, always run before any of
    // these three is set.
    code17346 = new com.google.android.libraries.navigation.internal.ags.a_2(17346);
    code17347 = new com.google.android.libraries.navigation.internal.ags.a_2(17347);
    code16428 = new com.google.android.libraries.navigation.internal.ags.a_2(16428);
    new com.google.android.libraries.navigation.internal.ags.a_2(34673);
    new com.google.android.libraries.navigation.internal.ags.a_2(34674);
    new com.google.android.libraries.navigation.internal.ags.a_2(34677);
    new com.google.android.libraries.navigation.internal.ags.a_2(34676);
    new com.google.android.libraries.navigation.internal.ags.a_2(34675);
    new com.google.android.libraries.navigation.internal.ags.a_2(19838);
    new com.google.android.libraries.navigation.internal.ags.a_2(19944);
    new com.google.android.libraries.navigation.internal.ags.a_2(16941);
    // The 196th construction; the unnamed 16941 is built just before it and 16943 and 16942 just
    // after, so the stored value sits among its near neighbours in value without any of them being
    // kept.
    code16944 = new com.google.android.libraries.navigation.internal.ags.a_2(16944);
    new com.google.android.libraries.navigation.internal.ags.a_2(16943);
    new com.google.android.libraries.navigation.internal.ags.a_2(16942);
    new com.google.android.libraries.navigation.internal.ags.a_2(16981);
    new com.google.android.libraries.navigation.internal.ags.a_2(16982);
    new com.google.android.libraries.navigation.internal.ags.a_2(16945);
    new com.google.android.libraries.navigation.internal.ags.a_2(15079);
    new com.google.android.libraries.navigation.internal.ags.a_2(12882);
    // The unnamed 12882 comes just before these two stored values and 38047 through 38049 just
    // after, so only the middle pair is reachable through fields.
    code12884 = new com.google.android.libraries.navigation.internal.ags.a_2(12884);
    code12883 = new com.google.android.libraries.navigation.internal.ags.a_2(12883);
    new com.google.android.libraries.navigation.internal.ags.a_2(38047);
    new com.google.android.libraries.navigation.internal.ags.a_2(38048);
    new com.google.android.libraries.navigation.internal.ags.a_2(38049);
    new com.google.android.libraries.navigation.internal.ags.a_2(14090);
    // Last stored instance, the 210th built, after the unnamed 14090; eighteen unnamed
    // constructions still follow, so a thread that starts using the class during that time waits
    // until the whole block completes.
    code14056 = new com.google.android.libraries.navigation.internal.ags.a_2(14056);
    new com.google.android.libraries.navigation.internal.ags.a_2(16816);
    new com.google.android.libraries.navigation.internal.ags.a_2(16818);
    new com.google.android.libraries.navigation.internal.ags.a_2(38568);
    new com.google.android.libraries.navigation.internal.ags.a_2(38928);
    new com.google.android.libraries.navigation.internal.ags.a_2(38927);
    // 17078 to 17081 are built here while 17082 to 17085 were built much earlier, after 11521, and
    // 17722 follows soon while 17721 came just before the code17346 assignment; values that look
    // related can sit far apart in the sequence.
    new com.google.android.libraries.navigation.internal.ags.a_2(17078);
    new com.google.android.libraries.navigation.internal.ags.a_2(17080);
    new com.google.android.libraries.navigation.internal.ags.a_2(17079);
    new com.google.android.libraries.navigation.internal.ags.a_2(17081);
    new com.google.android.libraries.navigation.internal.ags.a_2(17722);
    new com.google.android.libraries.navigation.internal.ags.a_2(52586);
    new com.google.android.libraries.navigation.internal.ags.a_2(39468);
    new com.google.android.libraries.navigation.internal.ags.a_2(39467);
    new com.google.android.libraries.navigation.internal.ags.a_2(39398);
    new com.google.android.libraries.navigation.internal.ags.a_2(39466);
    new com.google.android.libraries.navigation.internal.ags.a_2(39492);
    new com.google.android.libraries.navigation.internal.ags.a_2(26927);
    // Final construction, the 228th; once it returns the static block ends, class initialization
    // completes, and the eight fields become readable by any thread that uses the class.
    new com.google.android.libraries.navigation.internal.ags.a_2(24904);
  }
}
