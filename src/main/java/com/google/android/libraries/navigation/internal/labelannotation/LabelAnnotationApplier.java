/*
 * Applies matched annotations to a list of map labels. For each label it finds matching
 * annotations, computes ranking options from the label's style, and merges boosting, subtitles,
 * style modifications, data-bound values and extra data into an editable copy of the label.
 * applyToLabels drives the pass. It builds a matcher from the shared annotationCache and a locked
 * snapshot of annotationIds, then for each label calls collectAnnotationTargets,
 * buildRankingOptions and applyAnnotationsToLabel, and replaces the list element when a new label
 * comes back. applyAnnotationsToLabel routes each annotation through applySubtitle, applyStyleMods
 * and applyDataBoundValues on one shared label builder, and records the ids of annotations that
 * changed something. After all labels, the cache's end-of-pass step runs and up to three counters
 * are bumped once each.
 */
package com.google.android.libraries.navigation.internal.labelannotation;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.aar.ge_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Keeps state across calls only in annotationCache and annotationIds; the matcher, the per-label
 * id list and the session tallies are created fresh inside each applyToLabels call.
 */
public final class LabelAnnotationApplier {
    /**
     * Every log call passes the label and, where relevant, the fetched annotation before the
     * message text, so a message can be tied to its subject.
     */
    private static final dl_2 logger = dn.b;
    private final com.google.android.libraries.navigation.internal.sz.c_2 elementFactory;
    private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.rr.l_2> labelSupplier;
    private final com.google.android.libraries.navigation.internal.aic.a_2<String> stringSupplier;
    private final com.google.android.libraries.navigation.internal.uc.c_2 featureFlags;
    private final com.google.android.libraries.navigation.internal.nn.d_2 statsRegistry;
    /**
     * Handed to each matcher built in applyToLabels and kept between passes; its a() runs once
     * after the label loop, and clearCache empties its a field directly.
     */
    private final e_2 annotationCache = new e_2();
    /**
     * Read in this file only to take a snapshot under this object's lock in applyToLabels; that
     * snapshot, not the live set, goes to the matcher.
     */
    private final Set<Integer> annotationIds = new HashSet<>();

    /**
     * Stores the collaborators unchanged. elementFactory computes every style used for ranking and
     * subtitle tests, and the two suppliers are queried afresh at the start of each applyToLabels
     * call.
     */
    LabelAnnotationApplier(com.google.android.libraries.navigation.internal.sz.c_2 elementFactory,
            com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.rr.l_2> labelSupplier,
            com.google.android.libraries.navigation.internal.aic.a_2<String> stringSupplier,
            com.google.android.libraries.navigation.internal.uc.c_2 featureFlags,
            com.google.android.libraries.navigation.internal.nn.d_2 statsRegistry) {
        this.elementFactory = elementFactory;
        this.labelSupplier = labelSupplier;
        this.stringSupplier = stringSupplier;
        this.featureFlags = featureFlags;
        this.statsRegistry = statsRegistry;
    }

    /**
     * Returns null when the label's style cannot be resolved or carries no ranking options; in
     * either case applyToLabels leaves that label untouched. Otherwise it bundles the label, the
     * target ids, the ranking options, the subtitle mode, the chosen subtitle slot and the
     * computed priority for applyAnnotationsToLabel.
     */
    private final bj_2 buildRankingOptions(ej_2 label, List<Integer> annotationIds, int commonZoom) {
        // A c() of -1 is treated as an unresolved style, so all annotations for this label are
        // dropped before any style computation.
        if (label.c() == -1) {
            logger.a(label.q()).a("Couldn't resolve style; dropping all annotations.");
            return null;
        }
        // With no collected ids the label's own p list is used as is. Otherwise a new list is
        // built from p and then the collected ids, so p = [3] with collected [7, 9] yields the
        // three ids 3, 7 and 9.
        List specifiedTargetIds = annotationIds.isEmpty() ? label.q().p
                : (com.google.android.libraries.navigation.internal.aar.dr) ((com.google.android.libraries.navigation.internal.aar.dr.a_2) ((com.google.android.libraries.navigation.internal.aar.dr.a_2) com.google.android.libraries.navigation.internal.aar.dr.g()
                .a(label.q().p)).a(annotationIds)).a();
        // The style is computed with the combined id list, so ids contributed by style-mod
        // annotations can change which ranking options and priority come back.
        com.google.android.libraries.navigation.internal.tk.bb_2 computedStyle = elementFactory.a(label, specifiedTargetIds, commonZoom);
        com.google.android.libraries.navigation.internal.aeq.n_2 rankingOptions = computedStyle.s;
        // Missing ranking options end the attempt here, before any subtitle slot test runs.
        if (rankingOptions == null) {
            logger.a(label.q()).a("No annotation ranking options on label style; dropping all annotations.");
            return null;
        }
        int computedPriority = computedStyle.t;
        com.google.android.libraries.navigation.internal.aeq.bh_2.c_2 subtitleMode = computedStyle.r;
        // The secondary slot is tested first and wins when both match, so ON_PRIMARY is chosen
        // only when no secondary style qualifies; NONE remains when neither does.
        bl_2 subtitleTarget = bl_2.NONE;
        if (hasSecondarySubtitleStyle(label, specifiedTargetIds, commonZoom)) {
            subtitleTarget = bl_2.ON_SECONDARY;
        } else if (hasPrimarySubtitleStyle(label, specifiedTargetIds, commonZoom)) {
            subtitleTarget = bl_2.ON_PRIMARY;
        }
        // The argument order matters to applyAnnotationsToLabel, which reads the fields back
        // positionally: a and b feed isAnnotationApplicable, c holds the id list to walk, d the
        // subtitle mode, e the slot and f the subtitle cap.
        return new bj_2(label, specifiedTargetIds, rankingOptions, subtitleMode, subtitleTarget, computedPriority, (byte) 0);
    }

    /**
     * Replaces nothing when the annotation lists no style mods and reports the default result;
     * otherwise it hands the whole style-mod list to the label builder's c(...) and reports
     * bf_2.b, which the caller tests to decide whether the annotation counts as applied.
     */
    private static bi_2 applyStyleMods(com.google.android.libraries.navigation.internal.aeq.cj_2 annotation,
            com.google.android.libraries.navigation.internal.aeq.bd_2.b_2 mutableStyle) {
        com.google.android.libraries.navigation.internal.aeq.av details = annotation.d;
        com.google.android.libraries.navigation.internal.aeq.o_2 styleMods = (details == null
                ? com.google.android.libraries.navigation.internal.aeq.av.a : details).e;
        // A null details or style-mod message is read from its default instance, so absent data
        // behaves like an empty list and returns bi_2.a().
        if ((styleMods == null ? com.google.android.libraries.navigation.internal.aeq.o_2.a : styleMods).b.size() == 0) {
            return bi_2.a();
        }
        com.google.android.libraries.navigation.internal.aeq.av currentDetails = annotation.d;
        com.google.android.libraries.navigation.internal.aeq.o_2 currentStyleMods = (currentDetails == null
                ? com.google.android.libraries.navigation.internal.aeq.av.a : currentDetails).e;
        // The caller must already hold a label builder; this writes into that shared builder, so
        // later steps for the same label see the change.
        mutableStyle.c((currentStyleMods == null ? com.google.android.libraries.navigation.internal.aeq.o_2.a : currentStyleMods).b);
        return new bi_2(bf_2.b, bl_2.NONE, false, false, (byte) 0);
    }

    /**
     * Returns true as soon as one style in the label's secondary subtitle list d passes the test,
     * and false for an empty or absent list. Each style is computed through elementFactory with
     * the same ids and zoom used for ranking.
     */
    private final boolean hasSecondarySubtitleStyle(ej_2 result, List<Integer> dataValues, int zoom) {
        com.google.android.libraries.navigation.internal.aeq.ba_2 secondary = result.q().d;
        for (com.google.android.libraries.navigation.internal.aeq.az style : (secondary == null
                ? com.google.android.libraries.navigation.internal.aeq.ba_2.a : secondary).c) {
            com.google.android.libraries.navigation.internal.tk.bb_2 computedStyle = elementFactory.a(style, result, dataValues, zoom);
            // Because && binds tighter than ||, a style matches either when its computed p()
            // holds, its o.i() is false and bit 0 of style.b is set, or when computed i() holds on
            // its own.
            if (computedStyle.p() && !computedStyle.o.i() && (style.b & 1) != 0 || computedStyle.i()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors the secondary test but walks the label's primary list c; an absent list is read from
     * the default ba_2.a and yields false.
     */
    private final boolean hasPrimarySubtitleStyle(ej_2 result, List<Integer> dataValues, int zoom) {
        com.google.android.libraries.navigation.internal.aeq.ba_2 primary = result.q().c;
        for (com.google.android.libraries.navigation.internal.aeq.az style : (primary == null
                ? com.google.android.libraries.navigation.internal.aeq.ba_2.a : primary).c) {
            com.google.android.libraries.navigation.internal.tk.bb_2 computedStyle = elementFactory.a(style, result, dataValues, zoom);
            // Same test as the secondary one: any style whose computed i() is true counts as
            // primary, whatever its bit 0.
            if (computedStyle.p() && !computedStyle.o.i() && (style.b & 1) != 0 || computedStyle.i()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the annotation's g list of data-bound values to the label builder's b(...) when the
     * list is non-empty; an empty list returns the default result so the caller logs a failure.
     */
    private static bi_2 applyDataBoundValues(com.google.android.libraries.navigation.internal.aeq.cj_2 annotation,
            com.google.android.libraries.navigation.internal.aeq.bd_2.b_2 mutableStyle) {
        com.google.android.libraries.navigation.internal.aeq.av details = annotation.d;
        // Null details are read from the default av.a, whose g list is taken as empty here and
        // leads to the default result.
        if ((details == null ? com.google.android.libraries.navigation.internal.aeq.av.a : details).g.size() == 0) {
            return bi_2.a();
        }
        com.google.android.libraries.navigation.internal.aeq.av currentDetails = annotation.d;
        mutableStyle.b((currentDetails == null ? com.google.android.libraries.navigation.internal.aeq.av.a : currentDetails).g);
        return new bi_2(bf_2.b, bl_2.NONE, false, false, (byte) 0);
    }

    /**
     * Appends an annotation's subtitle elements to one of the label's subtitle lists and writes
     * that list back into the builder. It returns bf_2.b once at least one element was appended,
     * bf_2.a if none were, and bi_2.a() when the mode or slot rules the annotation out. The two
     * booleans in the result report priority mismatches for the session tallies.
     */
    private final bi_2 applySubtitle(com.google.android.libraries.navigation.internal.aeq.cj_2 annotation, bj_2 rankingOptions, int zoom,
            com.google.android.libraries.navigation.internal.aeq.bd_2.b_2 mutableStyle) {
        com.google.android.libraries.navigation.internal.aeq.bh_2.c_2 subtitleMode = rankingOptions.d;
        // Both a missing mode and any mode whose ordinal is not 1 leave the label unchanged and
        // return the default result.
        if (subtitleMode == null) {
            return bi_2.a();
        }
        if (subtitleMode.ordinal() != 1) {
            return bi_2.a();
        }
        com.google.android.libraries.navigation.internal.aeq.ba_2.b_2 subtitleBuilder;
        // The slot chosen in buildRankingOptions decides the target: e.b() selects the secondary
        // list d, else e.a() selects the primary list c, else nothing is applied.
        if (rankingOptions.e.b()) {
            com.google.android.libraries.navigation.internal.aga.ar secondary = ((com.google.android.libraries.navigation.internal.aeq.bd_2) mutableStyle.b).d;
            if (secondary == null) {
                secondary = com.google.android.libraries.navigation.internal.aeq.ba_2.a;
            }
            com.google.android.libraries.navigation.internal.aga.ar.b_2 secondaryCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) secondary.a(com.google.android.libraries.navigation.internal.aga.ar.g_2.e,
                    null);
            // Merging the existing list into a fresh builder keeps the label's current entries, so
            // new elements are appended after them instead of replacing them.
            secondaryCopy.a(secondary);
            subtitleBuilder = (com.google.android.libraries.navigation.internal.aeq.ba_2.b_2) secondaryCopy;
        } else {
            if (!rankingOptions.e.a()) {
                return bi_2.a();
            }
            com.google.android.libraries.navigation.internal.aga.ar primary = ((com.google.android.libraries.navigation.internal.aeq.bd_2) mutableStyle.b).c;
            if (primary == null) {
                primary = com.google.android.libraries.navigation.internal.aeq.ba_2.a;
            }
            com.google.android.libraries.navigation.internal.aga.ar.b_2 primaryCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) primary.a(com.google.android.libraries.navigation.internal.aga.ar.g_2.e,
                    null);
            primaryCopy.a(primary);
            subtitleBuilder = (com.google.android.libraries.navigation.internal.aeq.ba_2.b_2) primaryCopy;
        }
        // Starts as bf_2.a and switches to bf_2.b at the first appended element; with two
        // appendable elements out of five, the result is still bf_2.b.
        int subtitleResult = bf_2.a;
        com.google.android.libraries.navigation.internal.aeq.av details = annotation.d;
        com.google.android.libraries.navigation.internal.aeq.aw subtitleInfo = (details == null
                ? com.google.android.libraries.navigation.internal.aeq.av.a : details).d;
        Iterator<com.google.android.libraries.navigation.internal.aeq.az> iterator = (subtitleInfo == null
                ? com.google.android.libraries.navigation.internal.aeq.aw.a : subtitleInfo).b.iterator();
        // isFirst marks the first appended element for special handling; the two mismatch flags
        // stay true once set for the rest of this annotation.
        boolean isFirst = true;
        boolean priorityMismatch = false;
        boolean flaggedPriorityMismatch = false;
        while (iterator.hasNext()) {
            com.google.android.libraries.navigation.internal.aeq.az element = iterator.next();
            // Only elements for which isAnnotationApplicable returns false are counted under aw
            // and appended; elements for which it returns true are skipped without any counter.
            if (!isAnnotationApplicable(element, rankingOptions.a, rankingOptions.b, zoom)) {
                ((com.google.android.libraries.navigation.internal.nm.aw) statsRegistry.a(com.google.android.libraries.navigation.internal.np.q_2.aw))
                        .a();
                // The label's priority comes from rankingOptions.a; when it is null, no mismatch
                // can be recorded for any element.
                com.google.android.libraries.navigation.internal.tk.u_2.c_2 priority = rankingOptions.a.h();
                // A mismatch needs bit 8 of element.b set and a field f that differs from the
                // label's priority.a. If bit 4 is also set, the ay counter is bumped and the
                // flagged mismatch is recorded as well.
                if ((element.b & 8) != 0 && priority != null && element.f != priority.a) {
                    ((com.google.android.libraries.navigation.internal.nm.aw) statsRegistry.a(com.google.android.libraries.navigation.internal.np.q_2.ax))
                            .a();
                    if ((element.b & 4) != 0) {
                        ((com.google.android.libraries.navigation.internal.nm.aw) statsRegistry.a(com.google.android.libraries.navigation.internal.np.q_2.ay))
                                .a();
                        priorityMismatch = true;
                        flaggedPriorityMismatch = true;
                    } else {
                        priorityMismatch = true;
                    }
                }
                if (isFirst) {
                    // The first shown element is copied with bit 0x20 and h set.
                    com.google.android.libraries.navigation.internal.aga.ar.b_2 elementCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) element.a(com.google.android.libraries.navigation.internal.aga.ar.g_2.e,
                            null);
                    elementCopy.a(element);
                    com.google.android.libraries.navigation.internal.aga.ar.b_2 elementBuilder = (com.google.android.libraries.navigation.internal.aeq.az.a_2) elementCopy;
                    // Each direct write to a builder's message b in this file is preceded by this
                    // check, which calls t() and clears c when c is set.
                    if (elementBuilder.c) {
                        elementBuilder.t();
                        elementBuilder.c = false;
                    }
                    com.google.android.libraries.navigation.internal.aeq.az firstElement = (com.google.android.libraries.navigation.internal.aeq.az) elementBuilder.b;
                    firstElement.b |= 0x20;
                    firstElement.h = true;
                    // The modified copy goes into the list, not the element itself. Later elements
                    // are appended unchanged.
                    subtitleBuilder.a((com.google.android.libraries.navigation.internal.aeq.az) (com.google.android.libraries.navigation.internal.aga.ar) elementBuilder.q());
                    isFirst = false;
                } else {
                    subtitleBuilder.a(element);
                }
                // Set inside the append branch, so an annotation whose elements are all skipped
                // keeps bf_2.a and the caller logs a failed subtitle.
                subtitleResult = bf_2.b;
            }
        }
        // The list is written back even when nothing was appended, so the secondary or primary
        // list is always replaced by the builder's contents; bit 2 marks d present and bit 1 marks
        // c present.
        if (rankingOptions.e.b()) {
            if (mutableStyle.c) {
                mutableStyle.t();
                mutableStyle.c = false;
            }
            com.google.android.libraries.navigation.internal.aeq.bd_2 style = (com.google.android.libraries.navigation.internal.aeq.bd_2) mutableStyle.b;
            com.google.android.libraries.navigation.internal.aeq.ba_2 subtitles = (com.google.android.libraries.navigation.internal.aeq.ba_2) (com.google.android.libraries.navigation.internal.aga.ar) subtitleBuilder.q();
            // getClass() is used only to force a NullPointerException if q() returned null, before
            // the field is assigned.
            subtitles.getClass();
            style.d = subtitles;
            style.b |= 2;
            return new bi_2(subtitleResult, rankingOptions.e, priorityMismatch, flaggedPriorityMismatch, (byte) 0);
        }
        if (mutableStyle.c) {
            mutableStyle.t();
            mutableStyle.c = false;
        }
        com.google.android.libraries.navigation.internal.aeq.bd_2 style = (com.google.android.libraries.navigation.internal.aeq.bd_2) mutableStyle.b;
        com.google.android.libraries.navigation.internal.aeq.ba_2 subtitles = (com.google.android.libraries.navigation.internal.aeq.ba_2) (com.google.android.libraries.navigation.internal.aga.ar) subtitleBuilder.q();
        subtitles.getClass();
        style.c = subtitles;
        style.b |= 1;
        return new bi_2(subtitleResult, rankingOptions.e, priorityMismatch, flaggedPriorityMismatch, (byte) 0);
    }

    /**
     * Builds a new label with all of a label's applicable annotations merged in, or returns null
     * when nothing changed. Ids come from the ranking options' c.b list and are looked up in
     * fetchedAnnotations; ids with no fetched annotation are skipped. Each annotation may boost,
     * add subtitles, apply style mods, bind data values and merge extra data, all on one label
     * builder. The ids of annotations that changed something are appended to the W extension, and
     * ranking items collected along the way go into the label metadata.
     */
    private final com.google.android.libraries.navigation.internal.aeq.bd_2 applyAnnotationsToLabel(ej_2 result, bj_2 rankingOptions,
            SparseArray<com.google.android.libraries.navigation.internal.aeq.cj_2> fetchedAnnotations, int zoom,
            com.google.android.libraries.navigation.internal.ahz.dc_2 knowledge, bg_2 sessionStats) {
        // No ids to walk means nothing can be applied, so null is returned before any copying.
        if (rankingOptions.c.b.isEmpty()) {
            return null;
        }
        com.google.android.libraries.navigation.internal.aeq.bd_2 label = result.q();
        // Reads the existing W extension from the label, falling back to takeRanking.b when the
        // label has none, and copies it so newly applied ids are added after any already recorded.
        com.google.android.libraries.navigation.internal.aga.ar.h_2 takeRanking = com.google.android.libraries.navigation.internal.aga.ar.a(com.google.android.libraries.navigation.internal.aeq.ab_2.W);
        label.a(takeRanking);
        Object extensionValue = label.v.a(takeRanking.d);
        com.google.android.libraries.navigation.internal.aga.ar rankingExtension = (com.google.android.libraries.navigation.internal.aeq.f_2) (extensionValue
                == null ? takeRanking.b : takeRanking.a(extensionValue));
        int newBuilderMethod = com.google.android.libraries.navigation.internal.aga.ar.g_2.e;
        com.google.android.libraries.navigation.internal.aga.ar.b_2 rankingCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) rankingExtension.a(newBuilderMethod,
                null);
        rankingCopy.a(rankingExtension);
        com.google.android.libraries.navigation.internal.aeq.f_2.a_2 takeData = (com.google.android.libraries.navigation.internal.aeq.f_2.a_2) rankingCopy;
        // When the label carries metadata, it is copied so its ranking is extended; otherwise a
        // fresh empty metadata builder is used.
        com.google.android.libraries.navigation.internal.aap.ax<com.google.android.libraries.navigation.internal.aew.e_2> labelMetadata = result.k();
        com.google.android.libraries.navigation.internal.aga.ar.b_2 builder;
        if (labelMetadata.c()) {
            com.google.android.libraries.navigation.internal.aga.ar metadata = (com.google.android.libraries.navigation.internal.aew.e_2) labelMetadata.a();
            com.google.android.libraries.navigation.internal.aga.ar.b_2 metadataCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) metadata.a(newBuilderMethod,
                    null);
            metadataCopy.a(metadata);
            builder = (com.google.android.libraries.navigation.internal.aew.e_2.a_2) metadataCopy;
        } else {
            builder = (com.google.android.libraries.navigation.internal.aew.e_2.a_2) com.google.android.libraries.navigation.internal.aew.e_2.a.r();
        }
        com.google.android.libraries.navigation.internal.aga.ar metadataMessage = builder.b;
        com.google.android.libraries.navigation.internal.aez.ak_2.c_2 ranking;
        // Bit 1 of the metadata's b marks its ranking c as present; without it a new empty ranking
        // builder from ak_2.d is used.
        if ((((com.google.android.libraries.navigation.internal.aew.e_2) metadataMessage).b & 1) != 0) {
            com.google.android.libraries.navigation.internal.aga.ar value = ((com.google.android.libraries.navigation.internal.aew.e_2) metadataMessage).c;
            if (value == null) {
                value = com.google.android.libraries.navigation.internal.aez.ak_2.d;
            }
            com.google.android.libraries.navigation.internal.aga.ar.b_2 valueCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) value.a(newBuilderMethod,
                    null);
            valueCopy.a(value);
            ranking = (com.google.android.libraries.navigation.internal.aez.ak_2.c_2) valueCopy;
        } else {
            ranking = (com.google.android.libraries.navigation.internal.aez.ak_2.c_2) com.google.android.libraries.navigation.internal.aez.ak_2.d.r();
        }
        Iterator<Integer> iterator = rankingOptions.c.b.iterator();
        com.google.android.libraries.navigation.internal.aeq.bd_2.b_2 labelBuilder = null;
        boolean didData = false;
        int subtitleCount = 0;
        // Annotations are processed in the order of the ids list, so boosts, subtitles and style
        // mods from earlier ids are in the builder before later ones are applied.
        while (iterator.hasNext()) {
            int annotationId = iterator.next().intValue();
            com.google.android.libraries.navigation.internal.aeq.cj_2 fetched = fetchedAnnotations.get(annotationId);
            if (fetched != null) {
                // The label is copied once, at the first id with a fetched annotation, even if
                // that annotation is then skipped as counterfactual. So labelBuilder stays null
                // only when no id matched at all.
                if (labelBuilder == null) {
                    com.google.android.libraries.navigation.internal.aga.ar.b_2 labelCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) label.a(com.google.android.libraries.navigation.internal.aga.ar.g_2.e,
                            null);
                    labelCopy.a(label);
                    labelBuilder = (com.google.android.libraries.navigation.internal.aeq.bd_2.b_2) labelCopy;
                }
                // Counterfactual annotations, as decided by ry.a_2.a against the staleness data,
                // are skipped entirely and never recorded as applied.
                if (com.google.android.libraries.navigation.internal.ry.a_2.a(fetched, knowledge)) {
                    logger.a(fetched, label).a("Ignoring annotation; counterfactual.");
                    continue;
                }
                com.google.android.libraries.navigation.internal.aeq.av details = fetched.d;
                boolean appliedToLabel;
                // Bit 8 of the details' b gates boosting; bk_2.a decides whether the boost
                // actually changed the label builder, and only then is the boost recorded in the
                // ranking.
                if (((details == null ? com.google.android.libraries.navigation.internal.aeq.av.a : details).b & 8) != 0) {
                    com.google.android.libraries.navigation.internal.sz.c_2 factory = this.elementFactory;
                    if (details == null) {
                        details = com.google.android.libraries.navigation.internal.aeq.av.a;
                    }
                    com.google.android.libraries.navigation.internal.aeq.au boostSpec = details.f;
                    if (boostSpec == null) {
                        boostSpec = com.google.android.libraries.navigation.internal.aeq.au.a;
                    }
                    if (bk_2.a(result, factory, boostSpec, labelBuilder)) {
                        logger.a(fetched, label).a("Applied boosting.");
                        com.google.android.libraries.navigation.internal.aeq.av boostDetails = fetched.d;
                        if (boostDetails == null) {
                            boostDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                        }
                        com.google.android.libraries.navigation.internal.aeq.au appliedBoost = boostDetails.f;
                        if (appliedBoost == null) {
                            appliedBoost = com.google.android.libraries.navigation.internal.aeq.au.a;
                        }
                        // The boost amount from field c of the boost spec feeds whichever ranking
                        // item is built below.
                        int boostAmount = appliedBoost.c;
                        // When fetched.l is set, the boost goes under PERSONAL_BOOSTED with both
                        // the details' code c and the amount; otherwise it goes under BOOSTED with
                        // only the amount.
                        if (fetched.l) {
                            com.google.android.libraries.navigation.internal.aez.ak_2.c_2 personalRanking = ranking.a(com.google.android.libraries.navigation.internal.aez.ak_2.g_2.PERSONAL_BOOSTED);
                            com.google.android.libraries.navigation.internal.aez.i_2.b_2 boostItem = (com.google.android.libraries.navigation.internal.aez.i_2.b_2) com.google.android.libraries.navigation.internal.aez.i_2.a.r();
                            com.google.android.libraries.navigation.internal.aga.ar.b_2 boostDetail = (com.google.android.libraries.navigation.internal.aez.k_2.b_2) com.google.android.libraries.navigation.internal.aez.k_2.a.r();
                            com.google.android.libraries.navigation.internal.aeq.av personalDetails = fetched.d;
                            if (personalDetails == null) {
                                personalDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                            }
                            int detailCode = personalDetails.c;
                            if (boostDetail.c) {
                                boostDetail.t();
                                boostDetail.c = false;
                            }
                            com.google.android.libraries.navigation.internal.aez.k_2 detail = (com.google.android.libraries.navigation.internal.aez.k_2) boostDetail.b;
                            // Bit 4 marks d as set and bit 0x10 marks f as set; the two writes go
                            // to the same detail builder, so both values end up in one item.
                            detail.b |= 4;
                            detail.d = detailCode;
                            if (boostDetail.c) {
                                boostDetail.t();
                                boostDetail.c = false;
                            }
                            com.google.android.libraries.navigation.internal.aez.k_2 amountDetail = (com.google.android.libraries.navigation.internal.aez.k_2) boostDetail.b;
                            amountDetail.b |= 0x10;
                            amountDetail.f = boostAmount;
                            if (boostItem.c) {
                                boostItem.t();
                                boostItem.c = false;
                            }
                            com.google.android.libraries.navigation.internal.aez.i_2 item = (com.google.android.libraries.navigation.internal.aez.i_2) boostItem.b;
                            com.google.android.libraries.navigation.internal.aez.k_2 builtDetail = (com.google.android.libraries.navigation.internal.aez.k_2) (com.google.android.libraries.navigation.internal.aga.ar) boostDetail.q();
                            builtDetail.getClass();
                            item.d = builtDetail;
                            item.b |= 2;
                            personalRanking.a(boostItem);
                        } else {
                            com.google.android.libraries.navigation.internal.aez.ak_2.c_2 boostedRanking = ranking.a(com.google.android.libraries.navigation.internal.aez.ak_2.a_2.BOOSTED);
                            com.google.android.libraries.navigation.internal.aez.i_2 defaultItem = com.google.android.libraries.navigation.internal.aez.i_2.a;
                            com.google.android.libraries.navigation.internal.aez.i_2.b_2 boostItem = (com.google.android.libraries.navigation.internal.aez.i_2.b_2) defaultItem.r();
                            com.google.android.libraries.navigation.internal.aga.ar.b_2 boostDetail = (com.google.android.libraries.navigation.internal.aez.k_2.b_2) com.google.android.libraries.navigation.internal.aez.k_2.a.r();
                            if (boostDetail.c) {
                                boostDetail.t();
                                boostDetail.c = false;
                            }
                            com.google.android.libraries.navigation.internal.aez.k_2 detail = (com.google.android.libraries.navigation.internal.aez.k_2) boostDetail.b;
                            // The non-personal detail stores the amount in field e with bit 8, not
                            // in field f as the personal branch does.
                            detail.b |= 8;
                            detail.e = boostAmount;
                            if (boostItem.c) {
                                boostItem.t();
                                boostItem.c = false;
                            }
                            com.google.android.libraries.navigation.internal.aez.i_2 item = (com.google.android.libraries.navigation.internal.aez.i_2) boostItem.b;
                            com.google.android.libraries.navigation.internal.aez.k_2 builtDetail = (com.google.android.libraries.navigation.internal.aez.k_2) (com.google.android.libraries.navigation.internal.aga.ar) boostDetail.q();
                            builtDetail.getClass();
                            item.d = builtDetail;
                            item.b |= 2;
                            boostedRanking.a(boostItem);
                            // An extra ranking item from fetched.i is added only when bit 0x40 of
                            // fetched.b is set and that item's c is non-zero; a null item reads as
                            // the default and is skipped.
                            if ((fetched.b & 0x40) != 0) {
                                com.google.android.libraries.navigation.internal.aez.i_2 extraItem = fetched.i;
                                if ((extraItem == null ? defaultItem : extraItem).c != 0) {
                                    com.google.android.libraries.navigation.internal.aez.i_2 shownItem = defaultItem;
                                    if (extraItem != null) {
                                        shownItem = extraItem;
                                    }
                                    ranking.a(shownItem);
                                }
                            }
                        }
                        // Boosting alone is enough to count the annotation as applied and record
                        // its id, even if the later steps do nothing.
                        appliedToLabel = true;
                    } else {
                        appliedToLabel = false;
                    }
                } else {
                    appliedToLabel = false;
                }
                com.google.android.libraries.navigation.internal.aeq.av subtitleDetails = fetched.d;
                // Subtitles apply only while subtitleCount is below rankingOptions.f. With f = 2,
                // the first two subtitles that succeed are applied and a third is only logged as
                // over limit; a failed attempt does not use up the cap.
                if (((subtitleDetails == null ? com.google.android.libraries.navigation.internal.aeq.av.a : subtitleDetails).b & 2) != 0
                        && rankingOptions.f > subtitleCount) {
                    bi_2 subtitleResult = applySubtitle(fetched, rankingOptions, zoom, labelBuilder);
                    // Every attempt is tallied, successful or not, and the two mismatch flags from
                    // applySubtitle feed separate tallies; applyToLabels turns each non-zero tally
                    // into one counter bump.
                    sessionStats.a++;
                    if (subtitleResult.c) {
                        sessionStats.b++;
                    }
                    if (subtitleResult.d) {
                        sessionStats.c++;
                    }
                    if (bf_2.a(subtitleResult.a)) {
                        logger.a(fetched, label).a("Applied subtitle.");
                        subtitleCount++;
                        // A ranking item for the subtitle is added only for non-personal
                        // annotations that carry one, with bit 0x10 of fetched.b; its field e is
                        // set from the placement of the chosen slot.
                        if (!fetched.l && (fetched.b & 0x10) != 0) {
                            com.google.android.libraries.navigation.internal.aga.ar annotationSubtitle = fetched.g;
                            if (annotationSubtitle == null) {
                                annotationSubtitle = com.google.android.libraries.navigation.internal.aez.i_2.a;
                            }
                            com.google.android.libraries.navigation.internal.aga.ar.b_2 subtitleCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) annotationSubtitle.a(com.google.android.libraries.navigation.internal.aga.ar.g_2.e,
                                    null);
                            subtitleCopy.a(annotationSubtitle);
                            com.google.android.libraries.navigation.internal.aez.i_2.b_2 subtitleBuilder = (com.google.android.libraries.navigation.internal.aez.i_2.b_2) subtitleCopy;
                            com.google.android.libraries.navigation.internal.aez.i_2.a_2 placement = subtitleResult.b.d;
                            if (subtitleBuilder.c) {
                                subtitleBuilder.t();
                                subtitleBuilder.c = false;
                            }
                            com.google.android.libraries.navigation.internal.aez.i_2 subtitleItem = (com.google.android.libraries.navigation.internal.aez.i_2) subtitleBuilder.b;
                            subtitleItem.e = placement.d;
                            subtitleItem.b |= 4;
                            ranking.a(subtitleBuilder);
                        }
                        appliedToLabel = true;
                    } else {
                        logger.a(fetched, label).a("Tried to apply subtitle and failed.");
                    }
                } else {
                    if (subtitleDetails == null) {
                        subtitleDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                    }
                    // Logs only when the annotation actually had a subtitle and was turned away by
                    // the cap; annotations without one pass silently.
                    if ((subtitleDetails.b & 2) != 0) {
                        logger.a(fetched, label).a("Tried to apply subtitle, but over limit.");
                    }
                }
                com.google.android.libraries.navigation.internal.aeq.av styleDetails = fetched.d;
                if (styleDetails == null) {
                    styleDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                }
                // Bit 4 of details.b gates style mods; the same bit selects annotations in
                // collectAnnotationTargets, whose ids already shaped the ranking options.
                if ((styleDetails.b & 4) != 0) {
                    if (bf_2.a(applyStyleMods(fetched, labelBuilder).a)) {
                        logger.a(fetched, label).a("Applied stylemod.");
                        // As with subtitles, the ranking item from fetched.h is added only for
                        // non-personal annotations with bit 0x20 of fetched.b set.
                        if (!fetched.l && (fetched.b & 0x20) != 0) {
                            com.google.android.libraries.navigation.internal.aez.i_2 styleItem = fetched.h;
                            if (styleItem == null) {
                                styleItem = com.google.android.libraries.navigation.internal.aez.i_2.a;
                            }
                            ranking.a(styleItem);
                        }
                        appliedToLabel = true;
                    } else {
                        logger.a(fetched, label).a("Tried to apply stylemod and failed.");
                    }
                }
                com.google.android.libraries.navigation.internal.aeq.av dataDetails = fetched.d;
                if (dataDetails == null) {
                    dataDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                }
                // Data-bound values are applied whenever the g list is non-empty; no presence bit
                // is checked for them.
                if (dataDetails.g.size() > 0) {
                    if (bf_2.a(applyDataBoundValues(fetched, labelBuilder).a)) {
                        appliedToLabel = true;
                    } else {
                        logger.a(fetched, label).a("Tried to apply data-bound values and failed.");
                    }
                }
                com.google.android.libraries.navigation.internal.aeq.av extraDetails = fetched.d;
                if (extraDetails == null) {
                    extraDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                }
                // Merging extra data does not by itself mark the annotation as applied, so its id
                // is recorded only if an earlier step succeeded.
                if ((extraDetails.b & 0x10) != 0) {
                    // Merge the annotation's data into the label's extension field.
                    com.google.android.libraries.navigation.internal.aga.ar.h_2 dataExtension = com.google.android.libraries.navigation.internal.aeq.ab_2.Z;
                    // The current Z extension is read back from the builder, copied, merged with
                    // the annotation's h data and written back, so data from earlier annotations
                    // for this label is kept.
                    com.google.android.libraries.navigation.internal.aga.ar dataField = (com.google.android.libraries.navigation.internal.aeq.j_2) labelBuilder.b(dataExtension);
                    com.google.android.libraries.navigation.internal.aga.ar.b_2 dataCopy = (com.google.android.libraries.navigation.internal.aga.ar.b_2) dataField.a(com.google.android.libraries.navigation.internal.aga.ar.g_2.e,
                            null);
                    dataCopy.a(dataField);
                    com.google.android.libraries.navigation.internal.aga.ar.b_2 dataBuilder = (com.google.android.libraries.navigation.internal.aeq.j_2.a_2) dataCopy;
                    com.google.android.libraries.navigation.internal.aeq.av annotationData = fetched.d;
                    if (annotationData == null) {
                        annotationData = com.google.android.libraries.navigation.internal.aeq.av.a;
                    }
                    com.google.android.libraries.navigation.internal.aeq.j_2 extraData = annotationData.h;
                    if (extraData == null) {
                        extraData = com.google.android.libraries.navigation.internal.aeq.j_2.a;
                    }
                    labelBuilder.b(dataExtension,
                            (com.google.android.libraries.navigation.internal.aeq.j_2) (com.google.android.libraries.navigation.internal.aga.ar) ((com.google.android.libraries.navigation.internal.aeq.j_2.a_2) dataBuilder.a(extraData))
                            .q());
                }
                // The applied id goes into W as a message whose field c holds the id and bit 1
                // marks it present.
                if (appliedToLabel) {
                    com.google.android.libraries.navigation.internal.aga.ar.b_2 appliedBuilder = (com.google.android.libraries.navigation.internal.aeq.p_2.a_2) com.google.android.libraries.navigation.internal.aeq.p_2.a.r();
                    if (appliedBuilder.c) {
                        appliedBuilder.t();
                        appliedBuilder.c = false;
                    }
                    com.google.android.libraries.navigation.internal.aeq.p_2 applied = (com.google.android.libraries.navigation.internal.aeq.p_2) appliedBuilder.b;
                    applied.b |= 1;
                    applied.c = annotationId;
                    takeData.a((com.google.android.libraries.navigation.internal.aeq.p_2) (com.google.android.libraries.navigation.internal.aga.ar) appliedBuilder.q());
                    didData = true;
                }
            }
        }
        // Reached only when no id in the list had a fetched annotation; the ranking options are
        // logged to help trace the mismatch.
        if (labelBuilder == null) {
            logger.a(label).a("Had annotations targeting label but none were applicable; ranking options were %s", rankingOptions.c);
            return null;
        }
        // Annotations were found but none changed the label, so the caller keeps the original
        // label.
        if (!didData) {
            return null;
        }
        com.google.android.libraries.navigation.internal.aez.ak_2 newRankings = (com.google.android.libraries.navigation.internal.aez.ak_2) (com.google.android.libraries.navigation.internal.aga.ar) ranking.q();
        // Metadata is rewritten only when the ranking differs from the default ak_2.d; rs.m_2.a
        // returns the builder used from then on.
        if (!newRankings.equals(com.google.android.libraries.navigation.internal.aez.ak_2.d)) {
            if (builder.c) {
                builder.t();
                builder.c = false;
            }
            com.google.android.libraries.navigation.internal.aew.e_2 metadata = (com.google.android.libraries.navigation.internal.aew.e_2) builder.b;
            metadata.c = newRankings;
            metadata.b |= 1;
            labelBuilder = com.google.android.libraries.navigation.internal.rs.m_2.a(labelBuilder,
                    (com.google.android.libraries.navigation.internal.aew.e_2) (com.google.android.libraries.navigation.internal.aga.ar) builder.q());
        }
        // The updated W extension is set last, after the metadata step may have replaced
        // labelBuilder, so the recorded ids are not lost.
        com.google.android.libraries.navigation.internal.aeq.bd_2 finalLabel = (com.google.android.libraries.navigation.internal.aeq.bd_2) (com.google.android.libraries.navigation.internal.aga.ar) ((com.google.android.libraries.navigation.internal.aeq.bd_2.b_2) labelBuilder.b(com.google.android.libraries.navigation.internal.aeq.ab_2.W,
                (com.google.android.libraries.navigation.internal.aeq.f_2) (com.google.android.libraries.navigation.internal.aga.ar) takeData.q()))
                .q();
        logger.a(finalLabel).a("Returned label with applied annotation.");
        return finalLabel;
    }

    /**
     * Runs one annotation pass over the labels, replacing in place each element that gains
     * annotations; the list must therefore support ListIterator.set. Exceptions from the pass,
     * checked ones included, leave unchanged through sneakyThrow.
     */
    public final void applyToLabels(List<ej_2> list, float zoom, c_2 annotationPackage) {
        try {
            com.google.android.libraries.navigation.internal.rr.l_2 cache = labelSupplier.a();
            // When the supplied label cache reports f(), the pass does nothing: no matcher is
            // built, no label is touched and the cache's end-of-pass step is skipped.
            if (cache.f()) {
                return;
            }
            String localeLanguage = stringSupplier.a();
            com.google.android.libraries.navigation.internal.ahz.dc_2 staleness = cache.c();
            // The zoom is truncated toward zero, so 14.7 becomes 14 and every style computation in
            // this pass uses the same whole level.
            int commonZoom = (int) zoom;
            com.google.android.libraries.navigation.internal.aar.en processedTargetCollection;
            // The set is copied while holding this object's lock, and the copy is the only form
            // the matcher sees for the rest of the pass.
            synchronized (this) {
                processedTargetCollection = com.google.android.libraries.navigation.internal.aar.en.a(annotationIds);
            }
            // The scope is closed on both paths. If closing fails after a construction failure,
            // both go to bc_2.a and the construction failure is rethrown.
            com.google.android.libraries.navigation.internal.lk.e_2 matcherScope = com.google.android.libraries.navigation.internal.lk.d_2.a("LabelAnnotationApplier.buildAnnotationMatcher");
            be_2 annotationMatcher;
            try {
                annotationMatcher = new be_2(this.annotationCache, annotationPackage, elementFactory.a(), staleness, processedTargetCollection, commonZoom, cache.s(), (byte) 0);
            } catch (Throwable failure) {
                if (matcherScope != null) {
                    try {
                        matcherScope.close();
                    } catch (Throwable closeFailure) {
                        bc_2.a(failure, closeFailure);
                    }
                }
                throw failure;
            }
            if (matcherScope != null) {
                matcherScope.close();
            }
            // One list is reused for every label, cleared before each use, so its contents belong
            // to the label being processed.
            List<Integer> annotationsTargetingLabel = new ArrayList<>(2);
            bg_2 sessionStats = new bg_2();
            ListIterator<ej_2> iter = list.listIterator();
            while (iter.hasNext()) {
                ej_2 result = iter.next();
                // A null result means no annotations match this label and it is left as is.
                SparseArray<com.google.android.libraries.navigation.internal.aeq.cj_2> annotations = annotationMatcher.a(result);
                if (annotations != null) {
                    logger.a(result.q()).a("Had %d annotations", Integer.valueOf(annotations.size()));
                    List<com.google.android.libraries.navigation.internal.aeq.cj_2> snapshot = ge_2.b(annotations.size());
                    for (int i = 0; i < annotations.size(); i++) {
                        snapshot.add(annotations.valueAt(i));
                    }
                    // The annotation values are copied into a plain list before ry.a_2.a sees
                    // them, together with the staleness data and featureFlags.
                    com.google.android.libraries.navigation.internal.ry.a_2.a(snapshot, staleness, featureFlags);
                    annotationsTargetingLabel.clear();
                    collectAnnotationTargets(annotations, staleness, annotationsTargetingLabel);
                    // Style-mod target ids must be collected before ranking options are built,
                    // since they are merged into the ids used to compute the style.
                    bj_2 rankingOptions = buildRankingOptions(result, annotationsTargetingLabel, commonZoom);
                    if (rankingOptions != null) {
                        com.google.android.libraries.navigation.internal.aeq.bd_2 updatedLabel = applyAnnotationsToLabel(result, rankingOptions, annotations, commonZoom, staleness, sessionStats);
                        if (updatedLabel != null) {
                            // Replaces the current element with a label built from
                            // result.b(updatedLabel); labels for which null came back keep their
                            // original element.
                            iter.set(result.b(updatedLabel));
                        }
                    }
                }
            }
            // Runs the cache's a() after all labels have been processed, with the same
            // close-and-rethrow handling as the matcher scope.
            com.google.android.libraries.navigation.internal.lk.e_2 cacheScope = com.google.android.libraries.navigation.internal.lk.d_2.a("LabelAnnotationApplier.endPassForCache");
            try {
                this.annotationCache.a();
            } catch (Throwable failure) {
                if (cacheScope != null) {
                    try {
                        cacheScope.close();
                    } catch (Throwable closeFailure) {
                        bc_2.a(failure, closeFailure);
                    }
                }
                throw failure;
            }
            if (cacheScope != null) {
                cacheScope.close();
            }
            // Each counter is bumped at most once per pass: five subtitle attempts across the list
            // still add one to az, and the mismatch counters aA and aB follow the same rule.
            if (sessionStats.a > 0) {
                ((com.google.android.libraries.navigation.internal.nm.aw) statsRegistry.a(com.google.android.libraries.navigation.internal.np.q_2.az))
                        .a();
            }
            if (sessionStats.b > 0) {
                ((com.google.android.libraries.navigation.internal.nm.aw) statsRegistry.a(com.google.android.libraries.navigation.internal.np.q_2.aA))
                        .a();
            }
            if (sessionStats.c > 0) {
                ((com.google.android.libraries.navigation.internal.nm.aw) statsRegistry.a(com.google.android.libraries.navigation.internal.np.q_2.aB))
                        .a();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement is never reached; it only ends
            // the method body.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Empties the cache's a field directly, without running the end-of-pass step that
     * applyToLabels calls through a().
     */
    public final void clearCache() {
        annotationCache.a.clear();
    }

    /**
     * Appends to out the style-mod target ids of each annotation whose details have bit 4 set and
     * which ry.a_2.a does not mark as counterfactual. Duplicates are kept: two annotations each
     * listing id 5 add 5 twice.
     */
    private static void collectAnnotationTargets(SparseArray<com.google.android.libraries.navigation.internal.aeq.cj_2> results,
            com.google.android.libraries.navigation.internal.ahz.dc_2 knowledge, List<Integer> out) {
        for (int i = 0; i < results.size(); i++) {
            com.google.android.libraries.navigation.internal.aeq.cj_2 annotation = results.valueAt(i);
            com.google.android.libraries.navigation.internal.aeq.av details = annotation.d;
            if (details == null) {
                details = com.google.android.libraries.navigation.internal.aeq.av.a;
            }
            // Uses the same counterfactual check as applyAnnotationsToLabel, so skipped
            // annotations contribute neither target ids here nor changes there.
            if ((details.b & 4) != 0 && !com.google.android.libraries.navigation.internal.ry.a_2.a(annotation, knowledge)) {
                com.google.android.libraries.navigation.internal.aeq.av currentDetails = annotation.d;
                if (currentDetails == null) {
                    currentDetails = com.google.android.libraries.navigation.internal.aeq.av.a;
                }
                com.google.android.libraries.navigation.internal.aeq.o_2 styleMods = currentDetails.e;
                if (styleMods == null) {
                    styleMods = com.google.android.libraries.navigation.internal.aeq.o_2.a;
                }
                out.addAll(styleMods.b);
            }
        }
    }

    /**
     * Computes the element's style for the given label, ids and zoom. With bit 0 of element.b set,
     * it returns true when computed p() is false or o.i() is true. With bit 0 clear, it returns
     * true when computed i() is false.
     */
    private final boolean isAnnotationApplicable(com.google.android.libraries.navigation.internal.aeq.az element, ej_2 label, List<Integer> dataValues,
            int commonZoom) {
        com.google.android.libraries.navigation.internal.tk.bb_2 computedStyle = elementFactory.a(element, label, dataValues, commonZoom);
        if ((element.b & 1) != 0) {
            if (!computedStyle.p() || computedStyle.o.i()) {
                return true;
            }
        } else if (!computedStyle.i()) {
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
