/*
 * Declares only public static final fields and no methods, so everything it provides is the values
 * that callers read directly. The ATTR_ fields are int constants from 0 to 73, and their values
 * repeat under many names, so a value only has meaning against whatever array a caller pairs it
 * with. The STYLEABLE_ fields are int arrays, from empty to well over a hundred entries. Each is
 * built once when the class initializes and the same object is shared by every reader. Array
 * entries fall into a lower band from 16,842,752 to 16,844,359 and an upper band from
 * 2,130,968,582 to 2,130,970,840.
 */
package app.styles;

/**
 * Attribute indices and attribute id arrays used when reading styled view attributes.
 */
@SuppressWarnings("ALL")
public final class StyleIds {
  /**
   * Values with the same digit suffix tend to climb by one in letter order: A0 through G0 give 15
   * to 21, then H0 jumps to 23, skipping the 22 that c0 holds. These are compile-time constants,
   * so javac copies their values into every class that reads them, and editing one here changes
   * nothing in those callers until they are recompiled.
   */
  public static final int ATTR_A0 = 15;

  /**
   * a1 through z1 climb from 11 to 36 and A1 continues that run at 37. B1 resumes at 39, so no
   * 1-suffixed name holds 38.
   */
  public static final int ATTR_A1 = 37;

  /**
   * A2 follows z2 (22) with 23, but the lowercase 2-suffixed run has a gap: v2 is 9 and w2 jumps
   * to 17.
   */
  public static final int ATTR_A2 = 23;

  /**
   * z3 ends at 7 and A3 through I3 carry on from 8 to 16. J3 then jumps to 19, and J3, K3 and L3
   * run from 19 to 21.
   */
  public static final int ATTR_A3 = 8;

  /**
   * The 5-suffixed values climb from j5 at 1 through z5 at 17, then A5 at 18, up to K5 at 28. L5
   * then jumps to 31, and M5 through P5 run from 32 to 35.
   */
  public static final int ATTR_A5 = 18;

  /**
   * After z7 at 2, A7 through H7 count from 3 to 10. I7 shares 12 with Z7 and h7, and J7 shares 14
   * with j7, which shows how freely numbers repeat across names.
   */
  public static final int ATTR_A7 = 3;

  /**
   * A8 and B1 are both 39. A switch over these constants therefore cannot list both as case
   * labels, because the compiler rejects duplicate case values.
   */
  public static final int ATTR_A8 = 39;

  public static final int ATTR_B0 = 16;

  public static final int ATTR_B1 = 39;

  public static final int ATTR_B3 = 9;

  /**
   * B4 and C4 form a run from 0 that ends after two names. The 4-suffixed names restart at 0 again
   * with E4, I4, M4, R4, c4 and o4, so several short runs overlap in the same small range.
   */
  public static final int ATTR_B4 = 0;

  public static final int ATTR_B5 = 19;

  public static final int ATTR_B7 = 4;

  public static final int ATTR_B8 = 40;

  public static final int ATTR_C0 = 17;

  public static final int ATTR_C1 = 40;

  public static final int ATTR_C2 = 0;

  public static final int ATTR_C3 = 10;

  public static final int ATTR_C4 = 1;

  public static final int ATTR_C5 = 20;

  /**
   * C6 through L6 count from 0 to 9 with no gap. V6 through Z6 run from 0 to 4, and i6 through r6
   * run from 0 to 9 again.
   */
  public static final int ATTR_C6 = 0;

  public static final int ATTR_C7 = 5;

  public static final int ATTR_C8 = 41;

  public static final int ATTR_D0 = 18;

  public static final int ATTR_D1 = 41;

  public static final int ATTR_D3 = 11;

  public static final int ATTR_D5 = 21;

  public static final int ATTR_D6 = 1;

  public static final int ATTR_D7 = 6;

  public static final int ATTR_D8 = 42;

  public static final int ATTR_E0 = 19;

  public static final int ATTR_E2 = 0;

  public static final int ATTR_E3 = 12;

  public static final int ATTR_E4 = 0;

  public static final int ATTR_E5 = 22;

  public static final int ATTR_E6 = 2;

  public static final int ATTR_E7 = 7;

  public static final int ATTR_E8 = 43;

  public static final int ATTR_F0 = 20;

  /**
   * F1 starts the uppercase 1-suffixed values at 0, and G1 through L1 follow at 1 to 6. O1 and R1
   * each restart at 0 later on.
   */
  public static final int ATTR_F1 = 0;

  public static final int ATTR_F2 = 1;

  public static final int ATTR_F3 = 13;

  public static final int ATTR_F4 = 1;

  public static final int ATTR_F5 = 23;

  public static final int ATTR_F6 = 3;

  public static final int ATTR_F7 = 8;

  public static final int ATTR_F8 = 44;

  /**
   * Names made of one letter form their own runs: G through Z count from 0 to 19 without a gap, l
   * through t count from 0 to 8, and w, x and y count from 0 to 2.
   */
  public static final int ATTR_G = 0;

  public static final int ATTR_G0 = 21;

  public static final int ATTR_G1 = 1;

  public static final int ATTR_G3 = 14;

  public static final int ATTR_G5 = 24;

  public static final int ATTR_G6 = 4;

  public static final int ATTR_G7 = 9;

  public static final int ATTR_G8 = 45;

  public static final int ATTR_H = 1;

  /**
   * H0 has the same value as d0, 23. Which one applies depends on the array the caller indexes,
   * since the constant itself carries no array.
   */
  public static final int ATTR_H0 = 23;

  public static final int ATTR_H1 = 2;

  public static final int ATTR_H3 = 15;

  public static final int ATTR_H5 = 25;

  public static final int ATTR_H6 = 5;

  public static final int ATTR_H7 = 10;

  public static final int ATTR_H8 = 46;

  public static final int ATTR_I = 2;

  public static final int ATTR_I1 = 3;

  public static final int ATTR_I3 = 16;

  public static final int ATTR_I4 = 0;

  public static final int ATTR_I5 = 26;

  public static final int ATTR_I6 = 6;

  public static final int ATTR_I7 = 12;

  public static final int ATTR_I8 = 47;

  public static final int ATTR_J = 3;

  public static final int ATTR_J1 = 4;

  public static final int ATTR_J2 = 0;

  public static final int ATTR_J3 = 19;

  public static final int ATTR_J4 = 1;

  public static final int ATTR_J5 = 27;

  public static final int ATTR_J6 = 7;

  public static final int ATTR_J7 = 14;

  public static final int ATTR_J8 = 48;

  public static final int ATTR_K = 4;

  public static final int ATTR_K1 = 5;

  public static final int ATTR_K2 = 1;

  public static final int ATTR_K3 = 20;

  public static final int ATTR_K4 = 2;

  public static final int ATTR_K5 = 28;

  public static final int ATTR_K6 = 8;

  public static final int ATTR_K8 = 49;

  public static final int ATTR_L = 5;

  public static final int ATTR_L1 = 6;

  public static final int ATTR_L2 = 2;

  public static final int ATTR_L3 = 21;

  public static final int ATTR_L5 = 31;

  public static final int ATTR_L6 = 9;

  /**
   * The uppercase 7-suffixed names restart here: L7 and N7 are 0, and O7 through Z7 then climb
   * from 1 to 12.
   */
  public static final int ATTR_L7 = 0;

  public static final int ATTR_L8 = 50;

  public static final int ATTR_M = 6;

  /**
   * M0 and P0 both hold 0, and Q0 through Z0 then climb from 1 to 10, a second 0-suffixed run
   * besides the one starting at A0.
   */
  public static final int ATTR_M0 = 0;

  public static final int ATTR_M4 = 0;

  public static final int ATTR_M5 = 32;

  public static final int ATTR_M8 = 51;

  public static final int ATTR_N = 7;

  /**
   * N3 through Q3 run from 0 to 3. S3 restarts at 1 and climbs to W3 at 5, then X3 resumes at 7
   * through Z3 at 9, so 6 is skipped in that run.
   */
  public static final int ATTR_N3 = 0;

  public static final int ATTR_N4 = 1;

  public static final int ATTR_N5 = 33;

  public static final int ATTR_N7 = 0;

  public static final int ATTR_N8 = 52;

  public static final int ATTR_O = 8;

  public static final int ATTR_O1 = 0;

  public static final int ATTR_O3 = 1;

  public static final int ATTR_O4 = 2;

  public static final int ATTR_O5 = 34;

  public static final int ATTR_O7 = 1;

  public static final int ATTR_O8 = 53;

  public static final int ATTR_P = 9;

  public static final int ATTR_P0 = 0;

  public static final int ATTR_P1 = 1;

  public static final int ATTR_P3 = 2;

  public static final int ATTR_P5 = 35;

  public static final int ATTR_P7 = 2;

  public static final int ATTR_P8 = 54;

  public static final int ATTR_Q = 10;

  public static final int ATTR_Q0 = 1;

  public static final int ATTR_Q3 = 3;

  public static final int ATTR_Q7 = 3;

  public static final int ATTR_Q8 = 55;

  public static final int ATTR_R = 11;

  public static final int ATTR_R0 = 2;

  public static final int ATTR_R1 = 0;

  public static final int ATTR_R4 = 0;

  public static final int ATTR_R7 = 4;

  public static final int ATTR_R8 = 56;

  public static final int ATTR_S = 12;

  public static final int ATTR_S0 = 3;

  public static final int ATTR_S1 = 1;

  public static final int ATTR_S3 = 1;

  public static final int ATTR_S4 = 1;

  public static final int ATTR_S7 = 5;

  public static final int ATTR_S8 = 57;

  public static final int ATTR_T = 13;

  public static final int ATTR_T0 = 4;

  public static final int ATTR_T1 = 2;

  public static final int ATTR_T3 = 2;

  public static final int ATTR_T4 = 2;

  public static final int ATTR_T7 = 6;

  public static final int ATTR_T8 = 58;

  public static final int ATTR_U = 14;

  public static final int ATTR_U0 = 5;

  public static final int ATTR_U3 = 3;

  public static final int ATTR_U4 = 3;

  public static final int ATTR_U7 = 7;

  public static final int ATTR_U8 = 59;

  public static final int ATTR_V = 15;

  public static final int ATTR_V0 = 6;

  public static final int ATTR_V3 = 4;

  public static final int ATTR_V4 = 4;

  public static final int ATTR_V6 = 0;

  public static final int ATTR_V7 = 8;

  public static final int ATTR_V8 = 60;

  public static final int ATTR_W = 16;

  public static final int ATTR_W0 = 7;

  public static final int ATTR_W3 = 5;

  /**
   * W5 holds 0, apart from the other uppercase 5-suffixed names, which start at 18 with A5.
   */
  public static final int ATTR_W5 = 0;

  public static final int ATTR_W6 = 1;

  public static final int ATTR_W7 = 9;

  public static final int ATTR_W8 = 61;

  public static final int ATTR_X = 17;

  public static final int ATTR_X0 = 8;

  public static final int ATTR_X3 = 7;

  public static final int ATTR_X6 = 2;

  public static final int ATTR_X7 = 10;

  /**
   * The 8-suffixed run goes without a gap from a8 at 13 through z8 at 38, then A8 at 39, up to W8
   * at 61. X8 then skips to 64.
   */
  public static final int ATTR_X8 = 64;

  public static final int ATTR_Y = 18;

  public static final int ATTR_Y0 = 9;

  public static final int ATTR_Y3 = 8;

  public static final int ATTR_Y6 = 3;

  public static final int ATTR_Y7 = 11;

  public static final int ATTR_Y8 = 65;

  public static final int ATTR_Z = 19;

  public static final int ATTR_Z0 = 10;

  public static final int ATTR_Z3 = 9;

  public static final int ATTR_Z6 = 4;

  public static final int ATTR_Z7 = 12;

  public static final int ATTR_Z8 = 66;

  /**
   * a0 through g0 climb from 20 to 26. a0 and b0 equal F0 and G0, and c0 holds the 22 that the
   * uppercase run skips.
   */
  public static final int ATTR_a0 = 20;

  public static final int ATTR_a1 = 11;

  /**
   * a4 holds 10, the same value that x4 holds at the end of the o4-to-x4 run.
   */
  public static final int ATTR_a4 = 10;

  public static final int ATTR_a6 = 0;

  public static final int ATTR_a7 = 5;

  /**
   * a8 starts the longest gapless run in the class, climbing one at a time to z8 at 38 and on
   * through W8 at 61.
   */
  public static final int ATTR_a8 = 13;

  /**
   * a9 through g9 run from 67 to 73, continuing the run that X8, Y8 and Z8 bring to 66. That makes
   * 73 the highest value among the int constants.
   */
  public static final int ATTR_a9 = 67;

  public static final int ATTR_b0 = 21;

  public static final int ATTR_b1 = 12;

  public static final int ATTR_b7 = 6;

  public static final int ATTR_b8 = 14;

  public static final int ATTR_b9 = 68;

  public static final int ATTR_c0 = 22;

  public static final int ATTR_c1 = 13;

  public static final int ATTR_c4 = 0;

  public static final int ATTR_c6 = 0;

  public static final int ATTR_c7 = 7;

  public static final int ATTR_c8 = 15;

  public static final int ATTR_c9 = 69;

  public static final int ATTR_d0 = 23;

  public static final int ATTR_d1 = 14;

  public static final int ATTR_d3 = 0;

  public static final int ATTR_d4 = 1;

  public static final int ATTR_d7 = 8;

  public static final int ATTR_d8 = 16;

  public static final int ATTR_d9 = 70;

  public static final int ATTR_e0 = 24;

  public static final int ATTR_e1 = 15;

  public static final int ATTR_e3 = 1;

  public static final int ATTR_e4 = 2;

  public static final int ATTR_e6 = 0;

  public static final int ATTR_e7 = 9;

  public static final int ATTR_e8 = 17;

  public static final int ATTR_e9 = 71;

  public static final int ATTR_f0 = 25;

  public static final int ATTR_f1 = 16;

  public static final int ATTR_f3 = 2;

  public static final int ATTR_f4 = 3;

  public static final int ATTR_f7 = 10;

  public static final int ATTR_f8 = 18;

  public static final int ATTR_f9 = 72;

  public static final int ATTR_g0 = 26;

  public static final int ATTR_g1 = 17;

  public static final int ATTR_g3 = 3;

  public static final int ATTR_g4 = 4;

  public static final int ATTR_g7 = 11;

  public static final int ATTR_g8 = 19;

  public static final int ATTR_g9 = 73;

  public static final int ATTR_h1 = 18;

  public static final int ATTR_h3 = 4;

  public static final int ATTR_h4 = 5;

  public static final int ATTR_h7 = 12;

  public static final int ATTR_h8 = 20;

  public static final int ATTR_i1 = 19;

  public static final int ATTR_i4 = 6;

  public static final int ATTR_i6 = 0;

  public static final int ATTR_i7 = 13;

  public static final int ATTR_i8 = 21;

  /**
   * i9, j9 and k9 run from 0 to 2, far below the 67-to-73 run of the other 9-suffixed names.
   */
  public static final int ATTR_i9 = 0;

  public static final int ATTR_j1 = 20;

  public static final int ATTR_j2 = 0;

  public static final int ATTR_j4 = 7;

  public static final int ATTR_j5 = 1;

  public static final int ATTR_j6 = 1;

  public static final int ATTR_j7 = 14;

  public static final int ATTR_j8 = 22;

  public static final int ATTR_j9 = 1;

  public static final int ATTR_k1 = 21;

  public static final int ATTR_k2 = 1;

  public static final int ATTR_k3 = 0;

  public static final int ATTR_k4 = 8;

  public static final int ATTR_k5 = 2;

  public static final int ATTR_k6 = 2;

  public static final int ATTR_k7 = 15;

  public static final int ATTR_k8 = 23;

  public static final int ATTR_k9 = 2;

  public static final int ATTR_l = 0;

  /**
   * l0 through z0 climb from 0 to 14 in step, a third 0-suffixed run next to A0 to H0 and M0 to
   * Z0.
   */
  public static final int ATTR_l0 = 0;

  public static final int ATTR_l1 = 22;

  public static final int ATTR_l3 = 1;

  public static final int ATTR_l4 = 9;

  public static final int ATTR_l5 = 3;

  public static final int ATTR_l6 = 3;

  public static final int ATTR_l7 = 16;

  public static final int ATTR_l8 = 24;

  public static final int ATTR_m = 1;

  public static final int ATTR_m0 = 1;

  public static final int ATTR_m1 = 23;

  /**
   * m2 through v2 climb from 0 to 9, while j2 and k2 form a separate pair of 0 and 1.
   */
  public static final int ATTR_m2 = 0;

  public static final int ATTR_m3 = 2;

  public static final int ATTR_m5 = 4;

  public static final int ATTR_m6 = 4;

  public static final int ATTR_m7 = 17;

  public static final int ATTR_m8 = 25;

  public static final int ATTR_n = 2;

  public static final int ATTR_n0 = 2;

  public static final int ATTR_n1 = 24;

  public static final int ATTR_n2 = 1;

  public static final int ATTR_n3 = 3;

  public static final int ATTR_n5 = 5;

  public static final int ATTR_n6 = 5;

  public static final int ATTR_n7 = 18;

  public static final int ATTR_n8 = 26;

  public static final int ATTR_o = 3;

  public static final int ATTR_o0 = 3;

  public static final int ATTR_o1 = 25;

  public static final int ATTR_o2 = 2;

  public static final int ATTR_o3 = 4;

  public static final int ATTR_o4 = 0;

  public static final int ATTR_o5 = 6;

  public static final int ATTR_o6 = 6;

  public static final int ATTR_o7 = 19;

  public static final int ATTR_o8 = 27;

  public static final int ATTR_p = 4;

  public static final int ATTR_p0 = 4;

  public static final int ATTR_p1 = 26;

  public static final int ATTR_p2 = 3;

  public static final int ATTR_p3 = 5;

  public static final int ATTR_p4 = 1;

  public static final int ATTR_p5 = 7;

  public static final int ATTR_p6 = 7;

  public static final int ATTR_p7 = 20;

  public static final int ATTR_p8 = 28;

  public static final int ATTR_q = 5;

  public static final int ATTR_q0 = 5;

  public static final int ATTR_q1 = 27;

  public static final int ATTR_q2 = 4;

  public static final int ATTR_q3 = 6;

  public static final int ATTR_q4 = 2;

  public static final int ATTR_q5 = 8;

  public static final int ATTR_q6 = 8;

  public static final int ATTR_q7 = 21;

  public static final int ATTR_q8 = 29;

  public static final int ATTR_r = 6;

  public static final int ATTR_r0 = 6;

  public static final int ATTR_r1 = 28;

  public static final int ATTR_r2 = 5;

  public static final int ATTR_r4 = 3;

  public static final int ATTR_r5 = 9;

  public static final int ATTR_r6 = 9;

  public static final int ATTR_r7 = 22;

  public static final int ATTR_r8 = 30;

  public static final int ATTR_s = 7;

  public static final int ATTR_s0 = 7;

  public static final int ATTR_s1 = 29;

  public static final int ATTR_s2 = 6;

  /**
   * s3 restarts the lowercase 3-suffixed values at 0 and z3 reaches 7. d3 to h3 and k3 to q3 each
   * began at 0 too.
   */
  public static final int ATTR_s3 = 0;

  public static final int ATTR_s4 = 4;

  public static final int ATTR_s5 = 10;

  public static final int ATTR_s7 = 23;

  public static final int ATTR_s8 = 31;

  public static final int ATTR_t = 8;

  public static final int ATTR_t0 = 8;

  public static final int ATTR_t1 = 30;

  public static final int ATTR_t2 = 7;

  public static final int ATTR_t3 = 1;

  /**
   * t4 is 6 while s4 is 4, so the o4-to-x4 run skips 5. h4 holds 5 in the c4 run.
   */
  public static final int ATTR_t4 = 6;

  public static final int ATTR_t5 = 11;

  public static final int ATTR_t7 = 24;

  public static final int ATTR_t8 = 32;

  public static final int ATTR_u0 = 9;

  public static final int ATTR_u1 = 31;

  public static final int ATTR_u2 = 8;

  public static final int ATTR_u3 = 2;

  public static final int ATTR_u4 = 7;

  public static final int ATTR_u5 = 12;

  /**
   * u6 starts at 2, not 0, and climbs to y6 at 6.
   */
  public static final int ATTR_u6 = 2;

  public static final int ATTR_u7 = 25;

  public static final int ATTR_u8 = 33;

  public static final int ATTR_v0 = 10;

  public static final int ATTR_v1 = 32;

  public static final int ATTR_v2 = 9;

  public static final int ATTR_v3 = 3;

  public static final int ATTR_v4 = 8;

  public static final int ATTR_v5 = 13;

  public static final int ATTR_v6 = 3;

  public static final int ATTR_v7 = 26;

  public static final int ATTR_v8 = 34;

  public static final int ATTR_w = 0;

  public static final int ATTR_w0 = 11;

  public static final int ATTR_w1 = 33;

  public static final int ATTR_w2 = 17;

  public static final int ATTR_w3 = 4;

  public static final int ATTR_w4 = 9;

  public static final int ATTR_w5 = 14;

  public static final int ATTR_w6 = 4;

  public static final int ATTR_w8 = 35;

  public static final int ATTR_x = 1;

  public static final int ATTR_x0 = 12;

  public static final int ATTR_x1 = 34;

  public static final int ATTR_x2 = 18;

  public static final int ATTR_x3 = 5;

  public static final int ATTR_x4 = 10;

  public static final int ATTR_x5 = 15;

  public static final int ATTR_x6 = 5;

  /**
   * x7, y7 and z7 run from 0 to 2, and A7 continues from 3.
   */
  public static final int ATTR_x7 = 0;

  public static final int ATTR_x8 = 36;

  public static final int ATTR_y = 2;

  public static final int ATTR_y0 = 13;

  public static final int ATTR_y1 = 35;

  public static final int ATTR_y2 = 19;

  public static final int ATTR_y3 = 6;

  public static final int ATTR_y5 = 16;

  public static final int ATTR_y6 = 6;

  public static final int ATTR_y7 = 1;

  public static final int ATTR_y8 = 37;

  public static final int ATTR_z0 = 14;

  public static final int ATTR_z1 = 36;

  public static final int ATTR_z2 = 22;

  public static final int ATTR_z3 = 7;

  public static final int ATTR_z5 = 17;

  public static final int ATTR_z7 = 2;

  public static final int ATTR_z8 = 38;

  /**
   * Holds 29 entries, so valid positions are 0 to 28, and any ATTR_ value above 28 would throw
   * ArrayIndexOutOfBoundsException here. Array fields are not copied into callers at compile time,
   * unlike the int constants, so every reader uses this one array object, created when the class
   * initializes.
   */
  public static final int[] STYLEABLE_a = {2130968662, 2130968671, 2130968672, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968989, 2130969023, 2130969024, 2130969058, 2130969207, 2130969215, 2130969221, 2130969222, 2130969289, 2130969310, 2130969377, 2130969702, 2130969882, 2130969957, 2130969977, 2130969978, 2130970543, 2130970548, 2130970728, 2130970745};

  /**
   * Holds a single entry, so 0 is the only valid position. 16842931 also opens STYLEABLE_d2,
   * STYLEABLE_Z2 and STYLEABLE_i5.
   */
  public static final int[] STYLEABLE_b = {16842931};

  /**
   * Its only value, 16843071, is also the first entry of STYLEABLE_K0, so a search for that value
   * finds position 0 in both arrays.
   */
  public static final int[] STYLEABLE_c = {16843071};

  /**
   * Empty: its length is 0, a loop over it runs no times, and reading any position throws
   * ArrayIndexOutOfBoundsException. STYLEABLE_z is also empty but is a separate array object, so
   * comparing the two with == gives false.
   */
  public static final int[] STYLEABLE_d = {};

  /**
   * Five of its six entries also appear in STYLEABLE_a, but at other positions. 2130969207 sits at
   * index 3 here and at index 13 in STYLEABLE_a, so a position worked out for one array cannot be
   * reused for the other.
   */
  public static final int[] STYLEABLE_e = {2130968662, 2130968671, 2130968850, 2130969207, 2130970548, 2130970745};

  public static final int[] STYLEABLE_f = {2130969094, 2130969316};

  /**
   * Eight entries: one lower-band value first, then seven upper-band values.
   */
  public static final int[] STYLEABLE_g = {16842994, 2130968752, 2130968755, 2130969690, 2130969691, 2130969877, 2130970474, 2130970482};

  /**
   * Holds the same six values in the same order as STYLEABLE_O6, but it is a distinct array.
   * Arrays.equals on the pair returns true while == returns false, and editing one initializer
   * leaves the other unchanged.
   */
  public static final int[] STYLEABLE_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * Its second entry, 16843161, is the first entry of STYLEABLE_j and the only entry of
   * STYLEABLE_P6.
   */
  public static final int[] STYLEABLE_i = {16842960, 16843161};

  public static final int[] STYLEABLE_j = {16843161, 16843849, 16843850, 16843851};

  /**
   * 2130969058, at index 3 here, recurs in many arrays: it is at index 12 in STYLEABLE_a and is
   * the only entry of STYLEABLE_g2. A shared value's position therefore differs from array to
   * array.
   */
  public static final int[] STYLEABLE_k = {16842964, 16843919, 16844096, 2130969058, 2130969095, 2130969677, 2130969678, 2130969679, 2130970530};

  public static final int[] STYLEABLE_u = {2130970521, 2130970522, 2130970526, 2130970527};

  public static final int[] STYLEABLE_v = {2130969668, 2130969669, 2130969670};

  public static final int[] STYLEABLE_z = {};

  public static final int[] STYLEABLE_A = {16843033, 2130970507, 2130970725, 2130970726};

  public static final int[] STYLEABLE_B = {16843074, 2130970719, 2130970720, 2130970721};

  /**
   * Seven entries, all from the lower band. Its first value, 16842804, also opens STYLEABLE_D,
   * STYLEABLE_O0, STYLEABLE_L4, STYLEABLE_f6, STYLEABLE_g6, STYLEABLE_h9 and STYLEABLE_m9.
   */
  public static final int[] STYLEABLE_C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  /**
   * 22 entries, valid at positions 0 to 21.
   */
  public static final int[] STYLEABLE_D = {16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130969036, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043, 2130969044, 2130969063, 2130969136, 2130969173, 2130969182, 2130969592, 2130969681, 2130970613, 2130970676};

  /**
   * The first of the very long arrays, with well over a hundred entries. Every ATTR_ value from 0
   * to 73 falls inside its bounds, as it also does for STYLEABLE_Y1, STYLEABLE_Z1 and
   * STYLEABLE_b2.
   */
  public static final int[] STYLEABLE_E = {16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968621, 2130968625, 2130968626, 2130968627, 2130968628, 2130968653, 2130968722, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968757, 2130968758, 2130968795, 2130968806, 2130968864, 2130968865, 2130968866, 2130968868, 2130968869, 2130968870, 2130968871, 2130968896, 2130968898, 2130968920, 2130968951, 2130969014, 2130969019, 2130969020, 2130969026, 2130969031, 2130969049, 2130969050, 2130969054, 2130969055, 2130969057, 2130969221, 2130969304, 2130969686, 2130969687, 2130969688, 2130969689, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969923, 2130969924, 2130969925, 2130969956, 2130969958, 2130969996, 2130969999, 2130970000, 2130970001, 2130970435, 2130970440, 2130970443, 2130970444, 2130970495, 2130970496, 2130970573, 2130970639, 2130970641, 2130970642, 2130970643, 2130970645, 2130970646, 2130970647, 2130970648, 2130970661, 2130970664, 2130970752, 2130970753, 2130970755, 2130970756, 2130970806, 2130970828, 2130970829, 2130970830, 2130970831, 2130970832, 2130970833, 2130970834, 2130970835, 2130970836, 2130970837};

  /**
   * 27 entries, all from the upper band, at positions 0 to 26.
   */
  public static final int[] STYLEABLE_F = {2130968651, 2130968663, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130969223, 2130969224, 2130969591, 2130969781, 2130969788, 2130969896, 2130969899, 2130970804, 2130970805};

  public static final int[] STYLEABLE_h0 = {16843065, 2130969212, 2130969311, 2130969819, 2130970464, 2130970466, 2130970765, 2130970768, 2130970773};

  /**
   * 17 entries. 2130969913, 2130969915 and 2130969916 appear here in that order, as they do in
   * STYLEABLE_k0 and STYLEABLE_R2.
   */
  public static final int[] STYLEABLE_i0 = {2130968623, 2130968673, 2130969058, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969216, 2130969811, 2130969881, 2130969913, 2130969915, 2130969916, 2130970011};

  public static final int[] STYLEABLE_j0 = {16843072, 2130968926, 2130969370, 2130970450, 2130970458};

  /**
   * 24 entries. Seven of them make up STYLEABLE_R2 apart from 2130969918, the one value of that
   * array that is missing here.
   */
  public static final int[] STYLEABLE_k0 = {16843039, 16843040, 16843840, 2130968673, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714, 2130968715, 2130968716, 2130969199, 2130969727, 2130969728, 2130969729, 2130969913, 2130969915, 2130969916, 2130969921, 2130970450, 2130970458, 2130970463};

  public static final int[] STYLEABLE_I0 = {2130968632};

  public static final int[] STYLEABLE_J0 = {2130969995, 2130970461};

  /**
   * 13 entries. Its five values from 2130968942 to 2130968948 are a subset of the seven
   * consecutive values that open STYLEABLE_s6, which also holds 2130968944 and 2130968947.
   */
  public static final int[] STYLEABLE_K0 = {16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968773, 2130968774, 2130968775, 2130968942, 2130968943, 2130968945, 2130968946, 2130968948};

  /**
   * Eleven consecutive values, 2130968777 through 2130968787, so position p holds 2130968777 plus
   * p. For example, position 4 holds 2130968781.
   */
  public static final int[] STYLEABLE_L0 = {2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787};

  public static final int[] STYLEABLE_N0 = {16843016, 2130968792, 2130968793, 2130968794};

  /**
   * 42 entries, at positions 0 to 41. The pair 2130970450 and 2130970458 sits at indexes 37 and
   * 38.
   */
  public static final int[] STYLEABLE_O0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968798, 2130968799, 2130968803, 2130968804, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968822, 2130968823, 2130968824, 2130968826, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130969078, 2130969213, 2130969290, 2130969296, 2130970022, 2130970450, 2130970458, 2130970468, 2130970666, 2130970681};

  public static final int[] STYLEABLE_E1 = {2130968797, 2130968818, 2130968819, 2130968820, 2130970447, 2130970484, 2130970486};

  public static final int[] STYLEABLE_M1 = {2130969312, 2130969314, 2130969315};

  public static final int[] STYLEABLE_N1 = {2130968839, 2130968842};

  /**
   * Its middle entry, 2130969759, is also the only value of STYLEABLE_V5.
   */
  public static final int[] STYLEABLE_Q1 = {2130968840, 2130969759, 2130970448};

  public static final int[] STYLEABLE_U1 = {2130968855, 2130968856, 2130968857, 2130968949, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969115, 2130969191, 2130969785, 2130970429, 2130970431, 2130970531, 2130970728, 2130970730, 2130970732, 2130970740, 2130970744, 2130970751};

  public static final int[] STYLEABLE_V1 = {2130969606, 2130969607};

  public static final int[] STYLEABLE_W1 = {16843173, 16843551, 16844359, 2130968633, 2130969587};

  /**
   * Its first two values, 16843015 and 2130968749, also open STYLEABLE_n4. Its third, 2130968759,
   * appears in STYLEABLE_n4 and STYLEABLE_A4 too.
   */
  public static final int[] STYLEABLE_X1 = {16843015, 2130968749, 2130968759, 2130968760};

  public static final int[] STYLEABLE_Y1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968642, 2130968702, 2130968703, 2130968704, 2130968790, 2130968931, 2130968932, 2130969035, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969202, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969666, 2130969671, 2130969871, 2130969872, 2130969931, 2130969939, 2130969949, 2130969990, 2130969991, 2130969992, 2130970776, 2130970778, 2130970780, 2130970812};

  /**
   * Another long array that shares most of the upper-band run from 2130969608 to 2130969671 with
   * STYLEABLE_Y1. The two differ in their lower-band entries at the start, so the same value sits
   * at different positions in each.
   */
  public static final int[] STYLEABLE_Z1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968702, 2130968703, 2130968704, 2130968790, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968928, 2130968931, 2130968932, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969202, 2130969600, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969666, 2130969667, 2130969671};

  public static final int[] STYLEABLE_a2 = {2130968934, 2130969944};

  /**
   * Lists largely the same values as STYLEABLE_Y1 but adds 16843189 and 16843190 after 16843072.
   * So 16843551 is at index 13 in Y1 and at index 15 here.
   */
  public static final int[] STYLEABLE_b2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968642, 2130968702, 2130968703, 2130968704, 2130968790, 2130968927, 2130968931, 2130968932, 2130969009, 2130969035, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969202, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969650, 2130969651, 2130969652, 2130969653, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969666, 2130969671, 2130969871, 2130969872, 2130969931, 2130969939, 2130969949, 2130969992, 2130970778, 2130970780};

  public static final int[] STYLEABLE_c2 = {2130969586, 2130970529};

  /**
   * Seven entries. 2130969654 appears here, although the long runs in STYLEABLE_Y1 and
   * STYLEABLE_Z1 go straight from 2130969653 to 2130969655.
   */
  public static final int[] STYLEABLE_d2 = {16842931, 2130969603, 2130969604, 2130969605, 2130969654, 2130969664, 2130969665};

  public static final int[] STYLEABLE_e2 = {2130968650, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968990, 2130968991, 2130968992, 2130969813};

  public static final int[] STYLEABLE_f2 = {2130968648, 2130968649, 2130968692, 2130968863, 2130969040, 2130969197, 2130970494, 2130970698};

  /**
   * One entry, 2130969058, the value that recurs across many arrays such as STYLEABLE_k.
   */
  public static final int[] STYLEABLE_g2 = {2130969058};

  public static final int[] STYLEABLE_h2 = {2130968854, 2130969058, 2130969106, 2130969107, 2130969213, 2130970468, 2130970475};

  public static final int[] STYLEABLE_i2 = {2130968705, 2130968706};

  public static final int[] STYLEABLE_l2 = {16842766, 2130968673, 2130968674, 2130968721, 2130969058, 2130969078, 2130969123, 2130969124, 2130969213, 2130969225, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969784, 2130969975, 2130970022, 2130970450, 2130970458, 2130970468, 2130970798};

  /**
   * One entry, 2130968705, equal to position 0 of STYLEABLE_i2.
   */
  public static final int[] STYLEABLE_B2 = {2130968705};

  public static final int[] STYLEABLE_D2 = {2130969388, 2130969683};

  /**
   * Seven consecutive values, 2130969174 to 2130969180, so position p holds 2130969174 plus p.
   */
  public static final int[] STYLEABLE_G2 = {2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180};

  public static final int[] STYLEABLE_H2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969172, 2130969181, 2130969182, 2130969183, 2130970785};

  public static final int[] STYLEABLE_I2 = {16843017, 16843264, 2130969193};

  /**
   * STYLEABLE_N2 is this array without its middle entry 16842960, so 16842961 is at index 2 here
   * but at index 1 there.
   */
  public static final int[] STYLEABLE_M2 = {16842755, 16842960, 16842961};

  public static final int[] STYLEABLE_N2 = {16842755, 16842961};

  /**
   * Twelve entries, all from the lower band.
   */
  public static final int[] STYLEABLE_O2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

  public static final int[] STYLEABLE_P2 = {16843173, 16844052};

  public static final int[] STYLEABLE_Q2 = {2130968635, 2130968717, 2130968741, 2130968950, 2130968977, 2130969305, 2130969306, 2130969307, 2130969308, 2130969910, 2130970024, 2130970025, 2130970027, 2130970820};

  public static final int[] STYLEABLE_R2 = {2130969727, 2130969728, 2130969729, 2130969913, 2130969915, 2130969916, 2130969918, 2130969921};

  public static final int[] STYLEABLE_S2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968982, 2130969195, 2130969871, 2130969873, 2130970776, 2130970778, 2130970780};

  /**
   * T2 and STYLEABLE_V2 have 21 entries each and agree on the first 16. At index 16 T2 holds
   * 2130970822 and V2 holds 2130970821, so a position valid in both can still hold different
   * values.
   */
  public static final int[] STYLEABLE_T2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968982, 2130969195, 2130969871, 2130969873, 2130970778, 2130970780, 2130970822, 2130970823, 2130970824, 2130970825, 2130970826};

  public static final int[] STYLEABLE_U2 = {2130968982, 2130969035, 2130969195, 2130969584, 2130969873, 2130969931, 2130969933, 2130969934, 2130969935, 2130969936, 2130970487, 2130970778};

  public static final int[] STYLEABLE_V2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968982, 2130969195, 2130969871, 2130969873, 2130970778, 2130970780, 2130970821, 2130970822, 2130970823, 2130970824, 2130970825};

  public static final int[] STYLEABLE_W2 = {2130969195, 2130969873, 2130969874, 2130969875, 2130969900, 2130969902, 2130969903, 2130970782, 2130970783, 2130970784, 2130970808, 2130970809, 2130970810};

  public static final int[] STYLEABLE_X2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968702, 2130968703, 2130968704, 2130968790, 2130968931, 2130968932, 2130969202, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969666, 2130969671, 2130969782, 2130969790, 2130969818, 2130969822};

  public static final int[] STYLEABLE_Y2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969024, 2130969029, 2130969793, 2130970467};

  public static final int[] STYLEABLE_Z2 = {16842931, 16842996, 16842997, 16843137};

  public static final int[] STYLEABLE_a3 = {2130969309, 2130969313};

  public static final int[] STYLEABLE_b3 = {16843436, 16843437};

  public static final int[] STYLEABLE_c3 = {2130968666, 2130968667, 2130968668, 2130968669, 2130968673};

  /**
   * Six consecutive values, 2130969731 to 2130969736, so position p holds 2130969731 plus p.
   */
  public static final int[] STYLEABLE_i3 = {2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736};

  public static final int[] STYLEABLE_j3 = {16843296, 16843916, 2130969048, 2130970478, 2130970479, 2130970480, 2130970481};

  public static final int[] STYLEABLE_r3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968673, 2130968674, 2130968959, 2130969058, 2130969289, 2130969291, 2130969293, 2130969294, 2130969297, 2130969298, 2130970022, 2130970450, 2130970458, 2130970533, 2130970534, 2130970750};

  public static final int[] STYLEABLE_M3 = {16842766, 2130968796, 2130970447, 2130970486};

  /**
   * Ends with 2130970840, the largest entry of any array in the class.
   */
  public static final int[] STYLEABLE_R3 = {16843277, 2130968673, 2130968996, 2130968997, 2130968998, 2130968999, 2130969888, 2130969998, 2130970838, 2130970839, 2130970840};

  public static final int[] STYLEABLE_b4 = {16843191, 16843192, 16843193, 16843194, 2130969368, 2130969381, 2130969382, 2130969389, 2130969390, 2130969395};

  public static final int[] STYLEABLE_m4 = {16843237, 2130968771, 2130968798, 2130968800, 2130968801, 2130968802, 2130968803, 2130970022, 2130970450, 2130970458, 2130970523, 2130970533, 2130970534};

  public static final int[] STYLEABLE_n4 = {16843015, 2130968749, 2130968751, 2130968753, 2130968754, 2130968759, 2130968788, 2130968805, 2130969082, 2130969089, 2130970800};

  public static final int[] STYLEABLE_y4 = {2130970524, 2130970525};

  public static final int[] STYLEABLE_z4 = {2130969025, 2130969027, 2130969028, 2130969030, 2130969593};

  public static final int[] STYLEABLE_A4 = {2130968759, 2130970800};

  /**
   * Holds only the pair 2130970450 and 2130970458, which recur next to each other in arrays such
   * as STYLEABLE_j0, STYLEABLE_O0 and STYLEABLE_M7.
   */
  public static final int[] STYLEABLE_D4 = {2130970450, 2130970458};

  public static final int[] STYLEABLE_G4 = {2130970701, 2130970702, 2130970703, 2130970704, 2130970769, 2130970770, 2130970771};

  /**
   * H4 and STYLEABLE_L4 differ only at index 0, where H4 holds 16843958 and L4 holds 16842804.
   * Indexes 1 and 2 hold the same values in both.
   */
  public static final int[] STYLEABLE_H4 = {16843958, 16844159, 2130969681};

  public static final int[] STYLEABLE_L4 = {16842804, 16844159, 2130969681};

  public static final int[] STYLEABLE_P4 = {2130968673, 2130968841, 2130969585};

  public static final int[] STYLEABLE_Q4 = {2130969703, 2130969705, 2130969881, 2130970544, 2130970729};

  public static final int[] STYLEABLE_W4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

  public static final int[] STYLEABLE_X4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968618, 2130968634, 2130968935, 2130969297, 2130969298, 2130969898, 2130970465, 2130970758};

  public static final int[] STYLEABLE_Y4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969974, 2130970535};

  /**
   * Six consecutive values, 2130969825 to 2130969830.
   */
  public static final int[] STYLEABLE_Z4 = {2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830};

  public static final int[] STYLEABLE_a5 = {2130968639, 2130968642, 2130969035, 2130969870, 2130969872, 2130969931, 2130969990, 2130969991, 2130969992, 2130970778};

  public static final int[] STYLEABLE_b5 = {2130969901, 2130969904};

  public static final int[] STYLEABLE_c5 = {2130968645, 2130968979, 2130969600, 2130969831, 2130969871, 2130970469};

  public static final int[] STYLEABLE_d5 = {2130969000, 2130969601};

  /**
   * Three consecutive values, 2130970609 to 2130970611.
   */
  public static final int[] STYLEABLE_e5 = {2130970609, 2130970610, 2130970611};

  public static final int[] STYLEABLE_f5 = {16843093, 16843097, 16843173, 2130969726, 2130970450};

  public static final int[] STYLEABLE_g5 = {2130968619, 2130968673, 2130969058, 2130969366, 2130969367, 2130969372, 2130969373, 2130969378, 2130969379, 2130969380, 2130969392, 2130969393, 2130969394, 2130969395, 2130969590, 2130969810};

  public static final int[] STYLEABLE_h5 = {2130969206, 2130969376, 2130969812, 2130969913, 2130969918, 2130969921, 2130970450, 2130970458};

  /**
   * One of the longer arrays; it starts with four lower-band values before its upper-band entries.
   */
  public static final int[] STYLEABLE_i5 = {16842931, 16842964, 16842973, 16843039, 2130968724, 2130969027, 2130969028, 2130969046, 2130969058, 2130969206, 2130969367, 2130969369, 2130969371, 2130969372, 2130969373, 2130969375, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969391, 2130969393, 2130969395, 2130969396, 2130969810, 2130970450, 2130970458, 2130970538, 2130970539, 2130970540, 2130970541, 2130970759};

  public static final int[] STYLEABLE_Q5 = {2130968837, 2130970607};

  public static final int[] STYLEABLE_R5 = {2130968652, 2130969032, 2130969033, 2130969034, 2130969680, 2130969778, 2130969789, 2130969876, 2130969886, 2130969906, 2130970023, 2130970502, 2130970503, 2130970504, 2130970505, 2130970506, 2130970761, 2130970762, 2130970763};

  public static final int[] STYLEABLE_S5 = {16843126, 16843465, 2130969909};

  public static final int[] STYLEABLE_T5 = {2130970520};

  public static final int[] STYLEABLE_U5 = {16842972, 16843551, 2130969642, 2130969871, 2130970812};

  public static final int[] STYLEABLE_V5 = {2130969759};

  public static final int[] STYLEABLE_X5 = {2130969820, 2130970803};

  public static final int[] STYLEABLE_Y5 = {2130969912, 2130969920};

  public static final int[] STYLEABLE_Z5 = {16842948, 16842987, 16842993, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969602, 2130970014, 2130970493, 2130970508};

  /**
   * A single entry, so only position 0 is valid, as with STYLEABLE_d6 below.
   */
  public static final int[] STYLEABLE_b6 = {2130969318};

  public static final int[] STYLEABLE_d6 = {2130968712};

  /**
   * 28 entries. Indexes 10 to 24 hold the consecutive values 2130970309 to 2130970323, so index 10
   * plus k holds 2130970309 plus k; for example, index 13 holds 2130970312.
   */
  public static final int[] STYLEABLE_f6 = {16842804, 16843087, 16843088, 2130968673, 2130969001, 2130969003, 2130969058, 2130969192, 2130969214, 2130969881, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322, 2130970323, 2130970533, 2130970534, 2130970727};

  public static final int[] STYLEABLE_g6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640, 2130968641, 2130968654, 2130968661, 2130968673, 2130968843, 2130968925, 2130969002, 2130969200, 2130969206, 2130969214, 2130969299, 2130969599, 2130969993, 2130969994, 2130970432, 2130970433, 2130970434, 2130970542, 2130970555, 2130970799, 2130970813};

  /**
   * Ten entries: 2130968954 to 2130968958, then 2130968960 to 2130968964, skipping 2130968959.
   * From index 5 on, each value is 2130968955 plus the index.
   */
  public static final int[] STYLEABLE_h6 = {2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964};

  public static final int[] STYLEABLE_s6 = {2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130970450, 2130970458, 2130970533, 2130970534};

  public static final int[] STYLEABLE_t6 = {16843039, 16843040, 16843840, 2130968673, 2130968707, 2130968953, 2130970450, 2130970458};

  public static final int[] STYLEABLE_z6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969203, 2130969204, 2130969588, 2130969589, 2130969821, 2130970699, 2130970700, 2130970705, 2130970706, 2130970707, 2130970716, 2130970717, 2130970718, 2130970722, 2130970723, 2130970724, 2130970765, 2130970766, 2130970767, 2130970772};

  /**
   * Three consecutive values, 2130970489 to 2130970491.
   */
  public static final int[] STYLEABLE_A6 = {2130970489, 2130970490, 2130970491};

  public static final int[] STYLEABLE_B6 = {16843039, 2130968617, 2130968643, 2130968670, 2130968673, 2130968674, 2130969058, 2130969779, 2130970450, 2130970458};

  public static final int[] STYLEABLE_M6 = {16842930, 16843126, 16843131, 16843362, 2130969957};

  /**
   * Its second entry, 2130968933, is also the first entry of STYLEABLE_p9.
   */
  public static final int[] STYLEABLE_N6 = {16842960, 2130968933};

  /**
   * Same contents as STYLEABLE_h, held in a separate array object.
   */
  public static final int[] STYLEABLE_O6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  public static final int[] STYLEABLE_P6 = {16843161};

  public static final int[] STYLEABLE_Q6 = {2130969004};

  public static final int[] STYLEABLE_R6 = {16843044, 16843045, 16843074, 2130970473, 2130970501, 2130970569, 2130970570, 2130970574, 2130970708, 2130970709, 2130970710, 2130970764, 2130970774, 2130970775};

  public static final int[] STYLEABLE_S6 = {2130970800};

  public static final int[] STYLEABLE_T6 = {16842754, 16842994, 16843087};

  /**
   * 27 entries. The values climb one at a time from 2130970577 to 2130970598 across indexes 0 to
   * 21, then skip 2130970599 and 2130970602, so index 22 holds 2130970600 and index 26 holds
   * 2130970605.
   */
  public static final int[] STYLEABLE_U6 = {2130970577, 2130970578, 2130970579, 2130970580, 2130970581, 2130970582, 2130970583, 2130970584, 2130970585, 2130970586, 2130970587, 2130970588, 2130970589, 2130970590, 2130970591, 2130970592, 2130970593, 2130970594, 2130970595, 2130970596, 2130970597, 2130970598, 2130970600, 2130970601, 2130970603, 2130970604, 2130970605};

  public static final int[] STYLEABLE_w7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969173, 2130969182, 2130970613, 2130970676};

  public static final int[] STYLEABLE_K7 = {2130970671};

  /**
   * 74 entries, at positions 0 to 73, which is exactly the range of the ATTR_ values. 73 is its
   * last valid index, while the same value would throw on shorter arrays such as STYLEABLE_l9,
   * which has 30 entries.
   */
  public static final int[] STYLEABLE_M7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968980, 2130968981, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969090, 2130969091, 2130969096, 2130969208, 2130969209, 2130969210, 2130969211, 2130969217, 2130969218, 2130969219, 2130969220, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969941, 2130969942, 2130969943, 2130969971, 2130969972, 2130969973, 2130970450, 2130970458, 2130970512, 2130970513, 2130970514, 2130970515, 2130970516, 2130970517, 2130970518, 2130970552, 2130970553, 2130970554};

  public static final int[] STYLEABLE_h9 = {16842804, 2130969076, 2130969077};

  /**
   * 30 entries. It holds the six consecutive values 2130968936 to 2130968941 at indexes 5 to 10,
   * the same run that STYLEABLE_a holds at indexes 3 to 8.
   */
  public static final int[] STYLEABLE_l9 = {16842927, 16843072, 2130968750, 2130968851, 2130968852, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969702, 2130969704, 2130969780, 2130969810, 2130969879, 2130969880, 2130969957, 2130970543, 2130970546, 2130970547, 2130970728, 2130970733, 2130970734, 2130970735, 2130970736, 2130970737, 2130970738, 2130970742, 2130970743};

  public static final int[] STYLEABLE_m9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968673};

  public static final int[] STYLEABLE_n9 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970776};

  public static final int[] STYLEABLE_o9 = {16842960, 2130968660, 2130968929, 2130968930, 2130969052, 2130969601, 2130969868, 2130969931, 2130970509, 2130970777, 2130970779};

  public static final int[] STYLEABLE_p9 = {2130968933, 2130970007, 2130970008, 2130970009, 2130970010};

  /**
   * Its first entry, 16842752, is the smallest value in any array here.
   */
  public static final int[] STYLEABLE_q9 = {16842752, 16842970, 2130969914, 2130969917, 2130970686};

  public static final int[] STYLEABLE_r9 = {16842964, 2130968673, 2130968674};

  /**
   * A single entry, 16842948, the same value that opens STYLEABLE_Y1, STYLEABLE_Z1, STYLEABLE_b2
   * and STYLEABLE_X2.
   */
  public static final int[] STYLEABLE_s9 = {16842948};

  /**
   * Three lower-band values. 16842960 is also the first entry of STYLEABLE_N6 and STYLEABLE_o9.
   */
  public static final int[] STYLEABLE_t9 = {16842960, 16842994, 16842995};
}
