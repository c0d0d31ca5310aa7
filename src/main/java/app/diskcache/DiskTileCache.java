/*
 * Serves map tiles read-only from an optional native cache. readBytes fetches raw bytes under this
 * object's lock, and each read path parses them into an a_2.a_3 message before inspecting its c
 * payload. buildTile turns a parsed message into an f_2.b_2 record carrying a key, expiry times
 * and a dirty flag. b(bq) passes non-empty payloads to the unpacker and reports the result to the
 * registry and the log. Every write, refresh and mark method is an empty body, and a missing
 * native cache, a native read error or a parse failure yields null or false.
 */
package app.diskcache;

import com.google.android.libraries.navigation.internal.aes.u_2;
import com.google.android.libraries.navigation.internal.aga.ag_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.bf_2;
import com.google.android.libraries.navigation.internal.fe.a_2;
import com.google.android.libraries.navigation.internal.ff.f_2;
import com.google.android.libraries.navigation.internal.nm.av;
import com.google.android.libraries.navigation.internal.labeling.bn;
import com.google.android.libraries.navigation.internal.labeling.bq;
import com.google.android.libraries.navigation.internal.labeling.br;
import com.google.android.libraries.navigation.internal.labeling.bt;
import com.google.android.libraries.navigation.internal.labeling.bv;
import com.google.android.libraries.navigation.internal.labeling.by;
import com.google.android.libraries.navigation.internal.labeling.t_2;

import java.util.logging.Level;

import maps.NotificationTextStyle;
import maps.NotificationTheme;
import maps.TileStoreSettings;

/**
 * Read-only {@link com.google.android.libraries.navigation.internal.tw.e_2}
 * implementation backed by a native tile cache.
 */
public class DiskTileCache implements com.google.android.libraries.navigation.internal.tw.e_2 {

  /**
   * Used only in b(bq) to log each unpack outcome.
   */
  private static final com.google.android.libraries.navigation.internal.aat.c_2 logger =
      com.google.android.libraries.navigation.internal.aat.c_2.a("com/google/android/libraries/geo/mapcore/internal/store/diskcache/b");

  /**
   * Always br.a; passed to bt.a whenever a tile key is built.
   */
  private final br defaultState;

  /** Native tile cache, or null if there is none. */
  private final com.google.android.libraries.navigation.internal.rm.d_2 nativeCache;
  /**
   * Receives a miss counter for GMM_VECTOR_BASE tiles and every unpack result in b(bq).
   */
  private final com.google.android.libraries.navigation.internal.nn.d_2 registry;
  private final u_2 tileType;
  private final TileStoreSettings settings;
  private final com.google.android.libraries.navigation.internal.qn.b_2 clock;

  /**
   * Turns non-empty tile payloads into the result returned by b(bq).
   */
  private final com.google.android.libraries.navigation.internal.tw.d_2 unpacker;
  /**
   * Used only by buildTile, to compute the ttl and ttm values.
   */
  private final NotificationTheme writer;

  /**
   * The native cache may be null; isReady, isDirty and readBytes check for it, so reads then act
   * as misses.
   */
  public DiskTileCache(
      com.google.android.libraries.navigation.internal.tw.d_2 unpacker,
      TileStoreSettings settings,
      NotificationTheme writer,
      com.google.android.libraries.navigation.internal.nn.d_2 registry,
      com.google.android.libraries.navigation.internal.qn.b_2 clock,
      com.google.android.libraries.navigation.internal.rm.d_2 navSdkModelCache) {
    this.settings = settings;
    this.tileType = settings.tileType;
    this.unpacker = unpacker;
    this.writer = writer;
    this.registry = registry;
    this.clock = clock;
    this.nativeCache = navSdkModelCache;
    this.defaultState = br.a;
  }

  @Override
  public final boolean d() {
    return isReady();
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public final boolean b() {
    return false;
  }

  @Override
  public final void a() {}

  @Override
  public boolean d(bq tileId) {
    byte[] tileBytes = readBytes(tileId);
    if (tileBytes == null) {
      return false;
    }
    try {
      ag_2 extensionRegistry = ag_2.b();
      a_2.a_3 notificationTile =
          (a_2.a_3) ar.b(
              ar.b(
                  a_2.a_3.a, tileBytes, 0, tileBytes.length, extensionRegistry));
      return notificationTile.c.b() != 0;
    } catch (bf_2 protoParseException) {
      protoParseException.getMessage();
      return false;
    }
  }

  @Override
  public void c(bq tileId) {}

  /**
   * @returns bytes for a Tile.
   */
  @Override
  public byte[] e(bq tileId) {
    byte[] tileBytes = readBytes(tileId);
    if (tileBytes == null) {
      return null;
    }
    try {
      ag_2 extensionRegistry = ag_2.b();
      a_2.a_3 notificationTile =
          (a_2.a_3) ar.b(
              ar.b(
                  a_2.a_3.a, tileBytes, 0, tileBytes.length, extensionRegistry));
      return notificationTile.c.j();
    } catch (bf_2 protoParseException) {
      protoParseException.getMessage();
      return null;
    }
  }

  @Override
  public f_2.b_2 a(bq tileId) {
    byte[] tileBytes = readBytes(tileId);
    if (tileBytes == null) {
      return null;
    }

    try {
      ag_2 extensionRegistry = ag_2.b();
      a_2.a_3 notificationTile =
          (a_2.a_3) ar.b(
              ar.b(
                  a_2.a_3.a, tileBytes, 0, tileBytes.length, extensionRegistry));
      if (notificationTile.c.b() == 0) {
        return null;
      }
      return buildTile(tileId, notificationTile);
    } catch (bf_2 protoParseException) {
      protoParseException.getMessage();
      return null;
    }
  }

  @Override
  public void a(f_2.b_2 rawTile, byte[] blob, com.google.android.libraries.navigation.internal.qn.b_2 clock) {
  }

  @Override
  public bn b(bq tileId) {
    byte[] tileData = readBytes(tileId);
    if (tileData == null) {
      // Null if there is no native cache or reading from it failed.
      if (tileType.equals(u_2.GMM_VECTOR_BASE)) {
        ((av) registry.a(com.google.android.libraries.navigation.internal.np.q_2.ag)).b(tileType.M);
      }
      return null;
    }

    a_2.a_3 notificationTile;
    try {
      ag_2 extensionRegistry = ag_2.b();
      notificationTile =
          (a_2.a_3) ar.b(
              ar.b(
                  a_2.a_3.a, tileData, 0, tileData.length, extensionRegistry));
    } catch (bf_2 protoParseException) {
      protoParseException.getMessage();
      return null;
    }

    byte[] bytes = notificationTile.c.j();

    // An empty payload skips the unpacker and buildTile, producing a record whose key has empty
    // app id and version and which carries no ttl, ttm or dirty fields.
    if (bytes.length == 0) {
      // Empty tile.
      ar.b_2 builder =
          (f_2.b_2.a_2) f_2.b_2.a.r();
      com.google.android.libraries.navigation.internal.ff.e_2.a_2 key =
          bt.a(settings, defaultState, tileId, "", "");
      // Before builder.b is written, t() runs whenever flag c is set, and the flag is then
      // cleared; buildTile repeats this guard before each of its field writes.
      if (builder.c) {
        builder.t();
        builder.c = false;
      }
      f_2.b_2 tile = (f_2.b_2) builder.b;
      // Dereferencing the key first makes a null key fail here with NullPointerException instead
      // of being stored.
      key.getClass();
      tile.c = key;
      // Sets bit 1 of b together with c, matching the bit buildTile sets for its key.
      tile.b |= 1;
      // Wrapped as t_2, the type that a(bn) recognizes.
      return new t_2(
          (f_2.b_2) builder.q(),
          tileType,
          tileId,
          NotificationTextStyle.OFFLINE);
    }
    // Tile is not empty.
    f_2.b_2 diskCacheTile =
        buildTile(tileId, notificationTile);

    // Readiness is sampled once, under the lock, and handed to the unpacker.
    boolean isTileCacheReady = isReady();
    bv unpackResult =
        unpacker.a(
            diskCacheTile, tileType, tileId, bytes, isTileCacheReady, NotificationTextStyle.OFFLINE);

    // The result is reported for tileType.M whether or not unpacking succeeded.
    com.google.android.libraries.navigation.internal.rv.c_2.a(registry, tileType.M, unpackResult);
    // SUCCESS is logged at FINE; any other outcome is logged at WARNING.
    Level unpackLevel =
        unpackResult.a() == by.SUCCESS ? Level.FINE : Level.WARNING;
    com.google.android.libraries.navigation.internal.aat.f_2 logBuilder =
        (com.google.android.libraries.navigation.internal.aat.f_2) logger.a(unpackLevel);
    logBuilder
        .a(
            "com/google/android/libraries/geo/mapcore/internal/store/diskcache/b", "b", 241, "PG")
        .a(
            "External read-only tile unpack result result for tile type %s and coords %s: %s",
            tileType.name(), tileId, unpackResult.a());
    return (bn) unpackResult.b().b();
  }

  @Override
  public final boolean a(bn tile) {
    // True only for t_2 instances, such as the wrapper built for empty payloads in b(bq).
    return tile instanceof t_2;
  }

  @Override
  public void a(int[] idsToRefresh) {
  }

  @Override
  public void a(bq tile, bn unpackedTile) {
  }

  @Override
  public void a(bq tileId, String name, String version, int i, int j, int k) {
  }

  @Override
  public void a(bq tileId, String name, String version, int i, int j) {
  }

  @Override
  public void a(f_2.b_2 rawTile) {
  }

  /**
   * isReady, isDirty and readBytes all lock on this object, so calls into the native cache from
   * these methods never overlap.
   */
  private synchronized boolean isReady() {
    if (nativeCache == null) {
      return false;
    }
    return nativeCache.c();
  }

  /**
   * With no native cache this returns true, the opposite default from isReady.
   */
  private synchronized boolean isDirty() {
    if (nativeCache == null) {
      return true;
    }
    return nativeCache.a();
  }

  /**
   * Callers treat null as a miss; a b_2 thrown by the native read is swallowed and also turns into
   * null.
   */
  private synchronized byte[] readBytes(bq tileId) {
    if (nativeCache == null) {
      return null;
    }
    byte[] bytes;
    try {
      bytes = nativeCache.f(tileId);
    } catch (com.google.android.apps.gmm.jni.util.b_2 readTileException) {
      readTileException.getMessage();
      return null;
    }
    return bytes;
  }

  /**
   * Builds the record field by field. The key comes from f and e, h holds ttm, i holds ttl, m
   * copies d, and o holds the dirty flag. After all five writes, b holds bits 1 + 32 + 64 + 1024 +
   * 4096 = 5217.
   */
  private f_2.b_2 buildTile(bq tileId, a_2.a_3 notificationTile) {
    long ttl = writer.computeTtl(notificationTile.d, clock);
    long ttm = writer.computeTtm(tileType, notificationTile.d, clock);
    String appId = notificationTile.f;
    String appVersion = notificationTile.e;

    // Takes the lock again, separately from the earlier readBytes call.
    boolean dirty = isDirty();
    ar.b_2 tile =
        (f_2.b_2.a_2)
            f_2.b_2.a.r();
    com.google.android.libraries.navigation.internal.ff.e_2.a_2 key =
        bt.a(settings, defaultState, tileId, appId, appVersion);
    if (tile.c) {
      tile.t();
      tile.c = false;
    }
    key.getClass();
    ((f_2.b_2) tile.b).c = key;
    ((f_2.b_2) tile.b).b |= 1;

    if (tile.c) {
      tile.t();
      tile.c = false;
    }

    ((f_2.b_2) tile.b).b |= 1024;
    ((f_2.b_2) tile.b).m = notificationTile.d;

    if (tile.c) {
      tile.t();
      tile.c = false;
    }

    ((f_2.b_2) tile.b).b |= 32;
    ((f_2.b_2) tile.b).h = ttm;

    if (tile.c) {
      tile.t();
      tile.c = false;
    }

    ((f_2.b_2) tile.b).b |= 64;
    ((f_2.b_2) tile.b).i = ttl;

    if (tile.c) {
      tile.t();
      tile.c = false;
    }

    ((f_2.b_2) tile.b).b |= 4096;
    ((f_2.b_2) tile.b).o = dirty;

    return (f_2.b_2) tile.q();
  }

}
