/*
 * Builds loggers and the single-use event builders they hand out. Builder validates the PII level
 * set before constructing a logger, and the constructor checks the set and the account again. Each
 * LogEventBuilder copies its owner's source name, account and tier, and stamps the event time and
 * time-zone offset into its message. Callers may run the per-logger and then the global
 * interceptors, each of which can replace or drop the event. enqueue passes the builder once to
 * the owner's event verifier, and build packages the event with package, version and experiment
 * data.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.navigation.internal.aap.an;
import com.google.android.libraries.navigation.internal.aap.ck_2;
import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.agz.a_2.a_3;
import com.google.android.libraries.navigation.internal.agz.a_2.a_3.a_4;
import com.google.android.libraries.navigation.internal.agz.a_2.b_2.b_3;
import com.google.android.libraries.navigation.internal.clearcut.ab_2;
import com.google.android.libraries.navigation.internal.clearcut.e_2;
import com.google.android.libraries.navigation.internal.clearcut.x_2;
import com.google.android.libraries.navigation.internal.clearcut.z_2;
import com.google.android.libraries.navigation.internal.os.ag_2;
import com.google.android.libraries.navigation.internal.ow.bl_2;
import com.google.android.libraries.navigation.internal.ow.br;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClearcutLogger {
    /**
     * Built once in the static block from ClientFactory and clientKey.
     */
    @Deprecated
    public static final com.google.android.libraries.navigation.internal.os.a_2<com.google.android.libraries.navigation.internal.os.i_2> API;
    private static final com.google.android.libraries.navigation.internal.os.j_2<com.google.android.libraries.navigation.internal.op.h_2> clientKey;
    private static final com.google.android.libraries.navigation.internal.os.c_2<com.google.android.libraries.navigation.internal.op.h_2, com.google.android.libraries.navigation.internal.os.i_2> clientFactory;
    private static final com.google.android.libraries.navigation.internal.pt.h_2[] emptyExtensions = new com.google.android.libraries.navigation.internal.pt.h_2[0];
    /**
     * Used as the toArray target in build; a zero-length array makes toArray allocate a new array
     * of the list's size.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    private static final byte[][] emptyBytes = new byte[0][];
    /**
     * Shared by every logger and run after the per-logger list in applyInterceptors. A
     * CopyOnWriteArrayList iterator works on a snapshot, so adding during iteration does not
     * disturb a running chain.
     */
    public static final List<Interceptor> globalInterceptors = new CopyOnWriteArrayList();
    public final PiiValidator policy;
    private final Context context;
    private final String packageName;
    private final String logSourceName;
    private final String uploadAccountName;
    public final e_2 eventVerifier;
    private final boolean addPhenotype;
    /**
     * addInterceptor inserts at index 0, so the most recently added interceptor runs first.
     */
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList();
    public final EnumSet<ab_2> piiLevelSet;
    private final TimeZoneHelper timeZoneHelper;
    private final com.google.android.libraries.navigation.internal.pa.c_2 clock;
    private com.google.android.libraries.navigation.internal.afz.a_2 extensionProvider = null;
    private b_3 qosTier = b_3.DEFAULT;
    /**
     * Holds the cached version code. -1 means not yet known; volatile makes the unlocked first
     * read in getVersionCode see a value published under the lock.
     */
    private static volatile int videoContentType = -1;

    public static final class TimeZoneHelper {
        public static long getOffsetSeconds(long timeMillis) {
            // getOffset returns milliseconds including any daylight shift at that instant; integer
            // division truncates, e.g. 19,800,000 ms becomes 19800 s.
            return TimeZone.getDefault().getOffset(timeMillis) / 1000;
        }
    }

    /**
     * Validation runs before any field is set, so a rejected set or account throws without
     * creating a logger.
     */
    private ClearcutLogger(Context context, String str, String str2, EnumSet<ab_2> enumSet, boolean addPhenotype, e_2 eventVerifier, com.google.android.libraries.navigation.internal.pa.c_2 clock, TimeZoneHelper timeZoneHelper, PiiValidator piiValidator) {
        checkPiiLevelAndAccount(enumSet, str2);
        // Only the application context is kept, but the package name comes from the context as
        // passed.
        this.context = context.getApplicationContext();
        this.packageName = context.getPackageName();
        this.logSourceName = str;
        this.uploadAccountName = str2;
        this.piiLevelSet = enumSet;
        this.addPhenotype = addPhenotype;
        this.eventVerifier = eventVerifier;
        // A null clock or helper falls back to a default, which lets Builder.build pass null for
        // both.
        this.clock = clock == null ? com.google.android.libraries.navigation.internal.pa.e_2.a : clock;
        this.timeZoneHelper = timeZoneHelper == null ? new TimeZoneHelper() : timeZoneHelper;
        this.qosTier = b_3.DEFAULT;
        this.policy = piiValidator;
        boolean isBuiltInVerifier = eventVerifier instanceof com.google.android.libraries.navigation.internal.op.i_2;
    }

    // Caches the app's version code after the first lookup.
    private static int getVersionCode(Context context) {
        // Checked once without the lock and again inside it, so concurrent first calls do one
        // lookup. If the package is not found, the value stays -1 and later calls retry.
        if (videoContentType == -1) {
            synchronized (ClearcutLogger.class) {
                if (videoContentType == -1) {
                    try {
                        videoContentType = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
            }
        }
        return videoContentType;
    }

    public static ClearcutLogger create(Context context, String str) {
        // The plain entry point yields a deidentified logger, while newBuilder defaults to the
        // ab_2.c set.
        return newDeidentifiedBuilder(context, str).build();
    }

    public static Builder newBuilder(Context context, String str) {
        return new Builder(context, str);
    }

    public static Builder newDeidentifiedBuilder(Context context, String str) {
        return newBuilder(context, str).setPiiLevelSet(ab_2.d);
    }

    private final LogEventBuilder newLogEventBuilder(ck_2<com.google.android.libraries.navigation.internal.aga.s_2> supplier) {
        // No source extension is set on the message; the supplier is stored for build to pass on.
        return new LogEventBuilder(this, (com.google.android.libraries.navigation.internal.aga.s_2) null, supplier);
    }

    private static String joinWithComma(Iterable<?> iterable) {
        if (iterable == null) {
            // A null iterable prints as the text "null" rather than throwing.
            return "null";
        }
        return an.c(", ").a(iterable);
    }

    private static List<String> stringifyByteArrays(List<byte[]> list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (byte[] bytes : list) {
            // Each array is rendered by Arrays.toString, e.g. {1, 2} becomes "[1, 2]".
            arrayList.add(Arrays.toString(bytes));
        }
        return arrayList;
    }

    @Deprecated
    public final LogEventBuilder newLogEventBuilderFromSource(cf_2 source) {
        // The method reference binds o of the given source as the supplier without calling it
        // here.
        return newLogEventBuilder(source::o);
    }

    public final void addInterceptor(Interceptor interceptor) {
        this.interceptors.add(0, interceptor);
    }

    public final boolean isDeidentified() {
        // Equality, not containment: a set that merely includes the ab_2.d members does not count.
        return this.piiLevelSet.equals(ab_2.d);
    }

    private static void checkPiiLevel(EnumSet<ab_2> enumSet) {
        // Only these three exact sets pass; any other set, including a superset of one, throws
        // IllegalArgumentException.
        if (enumSet.equals(ab_2.e) || enumSet.equals(ab_2.c) || enumSet.equals(ab_2.d)) {
            return;
        }
        throw new IllegalArgumentException("piiLevelSet must be one of ZWIEBACK_ONLY, NO_RESTRICTIONS, or PIILevel.DEIDENTIFIED");
    }

    private static void checkPiiLevelAndAccount(EnumSet<ab_2> enumSet, String str) {
        // The account condition applies only when ACCOUNT_NAME is absent; the set itself is
        // checked in every case afterwards.
        if (!enumSet.contains(ab_2.ACCOUNT_NAME)) {
            br.a(str == null, "Upload account name cannot be used with a deidentified or pseudonymous logger.");
        }
        checkPiiLevel(enumSet);
    }

    private static int[] toIntArray(ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            return null;
        }
        int[] values = new int[arrayList.size()];
        Iterator<Integer> it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            // Unboxing a null element would throw NullPointerException; a null list returns null
            // instead.
            values[i] = it.next().intValue();
            i++;
        }
        return values;
    }

    static {
        // The key and factory are created before API because the API constructor takes both.
        com.google.android.libraries.navigation.internal.os.j_2<com.google.android.libraries.navigation.internal.op.h_2> key = new com.google.android.libraries.navigation.internal.os.j_2<>();
        clientKey = key;
        ClientFactory factory = new ClientFactory();
        clientFactory = factory;
        API = new com.google.android.libraries.navigation.internal.os.a_2<>("ClearcutLogger.API", factory, key);
    }

    public static final class Builder {
        private e_2 eventVerifier;
        private final Context context;
        private final String logSourceName;
        /**
         * New builders start with ab_2.c unless setPiiLevelSet or newDeidentifiedBuilder replaces
         * it.
         */
        private EnumSet<ab_2> piiLevelSet = ab_2.c;
        private boolean addPhenotype = false;

        Builder(Context context, String str) {
            this.context = br.a(context);
            this.logSourceName = br.a(str);
        }

        public final Builder setEventVerifier(e_2 eventVerifier) {
            this.eventVerifier = br.a(eventVerifier);
            return this;
        }

        final Builder setPiiLevelSet(EnumSet<ab_2> enumSet) {
            EnumSet<ab_2> checkedSet = br.a(enumSet);
            this.piiLevelSet = checkedSet;
            // The set is stored before the check, and an unsupported set throws
            // IllegalArgumentException from here.
            ClearcutLogger.checkPiiLevel(checkedSet);
            return this;
        }

        public final ClearcutLogger build() {
            // build always passes a null account, so even sets with ACCOUNT_NAME produce loggers
            // with no account until an event sets one.
            ClearcutLogger.checkPiiLevelAndAccount(this.piiLevelSet, null);
            // Without an explicit verifier, one is obtained from op.b_2.a for the context; clock
            // and time-zone helper are left null so the constructor defaults apply.
            return new ClearcutLogger(this.context, this.logSourceName, null, this.piiLevelSet, this.addPhenotype, this.eventVerifier == null ? com.google.android.libraries.navigation.internal.op.b_2.a(this.context) : this.eventVerifier, null, null, new com.google.android.libraries.navigation.internal.op.r_2(this.context));
        }
    }

    /**
     * Collects one event; enqueue and log may succeed only once per instance.
     */
    public static final class LogEventBuilder {
        public b_3 qosTier;
        private final a_4 protoBuilder = (a_4) a_3.a.r();
        private boolean built = false;
        private com.google.android.libraries.navigation.internal.abg.d_2.a_2 cookieBuilder = null;
        private ArrayList<Integer> pendingExperimentIds = null;
        private ArrayList<String> mendelPackages = null;
        private ArrayList<Integer> experimentIds = null;
        private ArrayList<com.google.android.libraries.navigation.internal.pt.h_2> experimentTokens = null;
        private ArrayList<byte[]> experimentTokensBytes = null;
        private boolean addPhenotype = true;
        public final ClearcutLogger owner;
        public final ck_2<com.google.android.libraries.navigation.internal.aga.s_2> sourceExtensionProvider;
        public z_2 logVerifier;
        public String logSourceName;
        private String uploadAccount;

        /**
         * Fields are copied from the owner at creation, so later changes to the logger do not
         * reach builders already made.
         */
        LogEventBuilder(ClearcutLogger clearcutLogger, com.google.android.libraries.navigation.internal.aga.s_2 sourceExtension, ck_2<com.google.android.libraries.navigation.internal.aga.s_2> supplier) {
            this.owner = clearcutLogger;
            this.logSourceName = clearcutLogger.logSourceName;
            this.uploadAccount = clearcutLogger.uploadAccountName;
            this.qosTier = clearcutLogger.qosTier;
            long eventTime = clearcutLogger.clock.a();
            // The same guard on c precedes every write to the message, and each write also ORs
            // that field's own bit into b.
            if (this.protoBuilder.c) {
                this.protoBuilder.t();
                this.protoBuilder.c = false;
            }
            a_3 timeEvent = (a_3) this.protoBuilder.b;
            timeEvent.b |= 1;
            timeEvent.c = eventTime;
            // The offset is taken at the time just stored, so it reflects the daylight rule in
            // force at that event rather than at upload.
            long offsetSeconds = TimeZoneHelper.getOffsetSeconds(((a_3) this.protoBuilder.b).c);
            if (this.protoBuilder.c) {
                this.protoBuilder.t();
                this.protoBuilder.c = false;
            }
            a_3 offsetEvent = (a_3) this.protoBuilder.b;
            offsetEvent.b |= 65536;
            offsetEvent.h = offsetSeconds;
            if (com.google.android.libraries.navigation.internal.rg.b_2.b(clearcutLogger.context)) {
                boolean flag = com.google.android.libraries.navigation.internal.rg.b_2.b(clearcutLogger.context);
                if (this.protoBuilder.c) {
                    this.protoBuilder.t();
                    this.protoBuilder.c = false;
                }
                a_3 flagEvent = (a_3) this.protoBuilder.b;
                flagEvent.b |= 8388608;
                flagEvent.j = flag;
            }
            // A zero second clock value leaves field d and its bit unset.
            if (clearcutLogger.clock.b() != 0) {
                long secondTime = clearcutLogger.clock.b();
                if (this.protoBuilder.c) {
                    this.protoBuilder.t();
                    this.protoBuilder.c = false;
                }
                a_3 secondTimeEvent = (a_3) this.protoBuilder.b;
                secondTimeEvent.b |= 2;
                secondTimeEvent.d = secondTime;
            }
            // A null extension leaves field g unset; newLogEventBuilder always passes null and
            // relies on the supplier instead.
            if (sourceExtension != null) {
                if (this.protoBuilder.c) {
                    this.protoBuilder.t();
                    this.protoBuilder.c = false;
                }
                a_3 extensionEvent = (a_3) this.protoBuilder.b;
                extensionEvent.b |= 1024;
                extensionEvent.g = sourceExtension;
            }
            this.sourceExtensionProvider = supplier;
        }

        public final int getLogSourceId() {
            // Reads back the value written by setLogSourceId.
            return ((a_3) this.protoBuilder.b).f;
        }

        /**
         * Each interceptor gets the previous one's result, so a replacement builder flows on to
         * the rest. For example, with A added before B and one global G, the order is B, A, G. A
         * null result from any of them ends the chain and returns null.
         */
        public final LogEventBuilder applyInterceptors() {
            Iterator it = this.owner.interceptors.iterator();
            LogEventBuilder logEventBuilder = this;
            while (it.hasNext()) {
                logEventBuilder = ((Interceptor) it.next()).intercept(logEventBuilder);
                if (logEventBuilder == null) {
                    return null;
                }
            }
            Iterator it2 = ClearcutLogger.globalInterceptors.iterator();
            while (it2.hasNext()) {
                logEventBuilder = ((Interceptor) it2.next()).intercept(logEventBuilder);
                if (logEventBuilder == null) {
                    return null;
                }
            }
            return logEventBuilder;
        }

        public final LogEventBuilder setUploadAccountName(String str) {
            // Allowed only when the owner's set contains ACCOUNT_NAME; otherwise
            // IllegalStateException is thrown. A null name is stored as is.
            if (this.owner.piiLevelSet.contains(ab_2.ACCOUNT_NAME)) {
                this.uploadAccount = str;
                return this;
            }
            throw new IllegalStateException("setUploadAccountName forbidden on deidentified logger");
        }

        public final LogEventBuilder setZwiebackCookieOverride(String str) {
            if (!this.owner.isDeidentified()) {
                if (this.protoBuilder.c) {
                    this.protoBuilder.t();
                    this.protoBuilder.c = false;
                }
                a_3 event = (a_3) this.protoBuilder.b;
                // getClass throws NullPointerException for a null cookie before anything is
                // written.
                str.getClass();
                event.b |= 16777216;
                event.k = str;
                return this;
            }
            throw new IllegalStateException("setZwiebackCookieOverride forbidden on deidentified logger");
        }

        public final com.google.android.libraries.navigation.internal.py.n_2<Void> log() {
            // Goes through enqueue, so the single-use rule applies here too.
            return bl_2.a(enqueue());
        }

        public final com.google.android.libraries.navigation.internal.aga.s_2 getSourceExtension() {
            return ((a_3) this.protoBuilder.b).g;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ClearcutLogger.LogEventBuilder[");
            sb.append("uploadAccount: ");
            sb.append(this.uploadAccount);
            sb.append(", logSourceName: ");
            sb.append(this.logSourceName);
            sb.append(", qosTier: ");
            sb.append(this.qosTier.c);
            sb.append(", SourceExtensionByteStringProvider: ");
            sb.append(this.sourceExtensionProvider);
            sb.append(", veMessage: ");
            sb.append((Object) null);
            sb.append(", testCodes: ");
            sb.append((String) null);
            sb.append(", mendelPackages: ");
            // Lists never filled print as null rather than as an empty join.
            sb.append(this.mendelPackages != null ? ClearcutLogger.joinWithComma(this.mendelPackages) : null);
            sb.append(", experimentIds: ");
            sb.append(this.experimentIds != null ? ClearcutLogger.joinWithComma(this.experimentIds) : null);
            sb.append(", experimentTokens: ");
            sb.append((Object) null);
            sb.append(", experimentTokensBytes: ");
            List tokenBytes = ClearcutLogger.stringifyByteArrays(null);
            sb.append(tokenBytes != null ? ClearcutLogger.joinWithComma(tokenBytes) : null);
            sb.append(", addPhenotype: ");
            sb.append(this.addPhenotype);
            sb.append(", logVerifier: ");
            sb.append(this.logVerifier);
            sb.append("]");
            return sb.toString();
        }

        public final LogEventBuilder addExperimentIds(int[] ids) {
            if (!this.owner.isDeidentified()) {
                // A null or empty array adds nothing and does not create the list; duplicate ids
                // are kept.
                if (ids != null && ids.length != 0) {
                    if (this.experimentIds == null) {
                        this.experimentIds = new ArrayList<>();
                    }
                    for (int i : ids) {
                        this.experimentIds.add(Integer.valueOf(i));
                    }
                }
                return this;
            }
            // Rejected with IllegalArgumentException on a deidentified logger, even for an empty
            // array.
            throw new IllegalArgumentException("addExperimentIds forbidden on deidentified logger");
        }

        @Deprecated
        public final LogEventBuilder setLogSourceName(String str) {
            // Writes only message field e; the logSourceName field that build passes on stays
            // unchanged.
            if (this.protoBuilder.c) {
                this.protoBuilder.t();
                this.protoBuilder.c = false;
            }
            a_3 event = (a_3) this.protoBuilder.b;
            str.getClass();
            event.b |= 8;
            event.e = str;
            return this;
        }

        public final x_2 build() {
            String packageName = this.owner.packageName;
            // Uses the cached version code, which is -1 if the package lookup failed.
            int versionCode = ClearcutLogger.getVersionCode(this.owner.context);
            String str = this.logSourceName;
            String str2 = this.uploadAccount;
            b_3 tier = this.qosTier;
            // An extension id is included only when the owner has an extension provider.
            Integer extensionId = this.owner.extensionProvider != null ? Integer.valueOf(this.owner.extensionProvider.a()) : null;
            com.google.android.libraries.navigation.internal.op.v_2 logContext = new com.google.android.libraries.navigation.internal.op.v_2(packageName, versionCode, str, str2, tier, extensionId, this.owner.addPhenotype, this.owner.piiLevelSet);
            // Unfilled lists become null arrays, not empty ones; addPhenotype comes from this
            // builder, while the context object gets the owner's value.
            return new x_2(logContext, (a_3) this.protoBuilder.q(), this.sourceExtensionProvider, null, ClearcutLogger.toIntArray(this.pendingExperimentIds), this.mendelPackages != null ? this.mendelPackages.toArray(ClearcutLogger.EMPTY_STRINGS) : null, ClearcutLogger.toIntArray(this.experimentIds), null, null, this.addPhenotype, null);
        }

        public final LogEventBuilder addMendelPackage(String str) {
            if (!this.owner.isDeidentified()) {
                // The list is created on first use, and null names and duplicates are added as
                // given.
                if (this.mendelPackages == null) {
                    this.mendelPackages = new ArrayList<>();
                }
                this.mendelPackages.add(str);
                return this;
            }
            throw new IllegalArgumentException("addMendelPackage forbidden on deidentified logger");
        }

        public final com.google.android.libraries.navigation.internal.os.w_2<ag_2> enqueue() {
            // built is set before the verifier runs, so the builder counts as used even if the
            // verifier throws.
            if (!this.built) {
                this.built = true;
                return this.owner.eventVerifier.a(this);
            }
            // A second enqueue or log on the same builder throws IllegalStateException.
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }

        public final LogEventBuilder setLogSourceId(int i) {
            if (this.protoBuilder.c) {
                this.protoBuilder.t();
                this.protoBuilder.c = false;
            }
            a_3 event = (a_3) this.protoBuilder.b;
            // The id is stored in field f together with bit 16 in b.
            event.b |= 16;
            event.f = i;
            return this;
        }
    }

    public interface PiiValidator {
        boolean validate(String str, int i, int i2);
    }

    /**
     * An implementation returns the builder, or a replacement, to continue the chain, or null to
     * drop the event.
     */
    public interface Interceptor {
        LogEventBuilder intercept(LogEventBuilder logEventBuilder);
    }
}
