// Android build step for a plain Maven build, run as a single-file Java program (java AndroidPrep.java ...):
//  0. the sources: src/main/java less the files named in build-excluded.txt, copied to the folder Maven compiles;
//  1. AARs (the lists dependency:build-classpath wrote): classes.jar and libs/*.jar are extracted into
//     target/classes (main) or target/test-classes (test-only AARs); res/, AndroidManifest.xml, R.txt kept;
//  2. resources: aapt2-only syntax rewritten into what Debian's aapt (v1) reads, data-binding layouts stripped;
//  3. a small framework supplement (resources public since API 30, ids read from android-all's android.R) so
//     aapt, which only has API 29's framework-res.apk, resolves android:lStar, @android:color/system_* ...;
//  4. aapt: the resource APK Robolectric loads, R.txt, and from it compact R.java files: the app's in full,
//     each library's with the symbols of its own R.txt (main ones to --gen, test-only ones to --gen-test).
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();
    selectSources(Paths.get(opt.get("sources")), Paths.get(opt.get("excluded")), Paths.get(opt.get("selected")));
    Path work = Paths.get(opt.get("work"));            // target/aar
    Path repo = Paths.get(opt.get("repo"));            // the local Maven repository
    // the AARs Maven resolved (dependency:build-classpath with includeTypes=aar writes these lists)
    List<Path> mainAars = readPathList(opt.get("aars-main"));
    List<Path> testAars = new ArrayList<>(readPathList(opt.get("aars-test")));
    testAars.removeAll(mainAars);                      // includeScope=test lists the main ones too
    Path classes = Paths.get(opt.get("classes")), testClasses = Paths.get(opt.get("test-classes"));
    // a changed AAR set (version bump, removal) leaves stale classes behind: start this build's outputs afresh
    String set = Stream.concat(mainAars.stream().map(p -> "main " + p), testAars.stream().map(p -> "test " + p))
        .collect(Collectors.joining("\n"));
    Path setFile = work.resolve("aars.lst");
    if (Files.exists(setFile) && !read(setFile).equals(set)) {
      System.out.println("[android-prep] AAR set changed: clearing " + work + ", classes and compiler state");
      for (Path p : List.of(work, classes, testClasses, Paths.get(opt.get("status")))) deleteTree(p);
    }
    boolean changed = false;
    for (Path aar : mainAars) changed |= unpack(aar, repo, work.resolve("main"), classes);
    for (Path aar : testAars) changed |= unpack(aar, repo, work.resolve("test"), testClasses);
    Files.createDirectories(work);
    Files.writeString(setFile, set);
    Path sup = buildFrameworkSupplement(work.resolve("framework-sup"));
    // Robolectric reads the manifest compiled into the resource APK, so aapt gets the app manifest plus the
    // activities that test-scope AARs declare (ui-test-manifest's ComponentActivity for createComposeRule())
    Path testManifest = writeTestManifest(work);
    runAapt(work, sup, testManifest, changed);
    System.out.println("[android-prep] done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  static List<Path> readPathList(String file) throws IOException {
    String s = read(Paths.get(file)).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).sorted().collect(Collectors.toList());
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  // ---------- 0. sources ----------
  /** mirrors sources into selected, leaving out the files the list names (one path a line, relative to
   *  sources; blank lines and # comments ignored); a file is copied again only when it changed */
  static void selectSources(Path sources, Path excludedList, Path selected) throws IOException {
    Set<String> excluded = new HashSet<>();
    for (String l : Files.readAllLines(excludedList)) {
      l = l.trim();
      if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
    }
    Set<Path> wanted = new HashSet<>();
    try (Stream<Path> s = Files.walk(sources)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = sources.relativize(f).toString().replace(File.separatorChar, '/');
        if (excluded.contains(rel)) continue;
        Path t = selected.resolve(rel);
        wanted.add(t);
        if (Files.exists(t) && Files.size(t) == Files.size(f)
            && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(selected))
      try (Stream<Path> s = Files.walk(selected)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
          if (!wanted.contains(f)) Files.delete(f);
      }
    System.out.println("[android-prep] sources: " + wanted.size() + " in the build, " + excluded.size() + " listed out");
  }

  // ---------- 1. AARs ----------
  static boolean unpack(Path aar, Path repo, Path workScope, Path classesOut) throws IOException {
    // androidx/core/core/1.16.0/core-1.16.0.aar -> androidx.core.core-1.16.0
    Path artifactDir = aar.getParent().getParent();
    String name = aar.startsWith(repo)
        ? repo.relativize(artifactDir).toString().replace(File.separatorChar, '.') + "-" + aar.getParent().getFileName()
        : aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path out = workScope.resolve(name);
    Path marker = out.resolve(".unpacked");
    Path classesMarker = classesOut.resolve("META-INF/aar-unpacked/" + name);   // gone when target/classes is
    if (Files.exists(marker) && Files.exists(classesMarker)
        && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0) return false;
    deleteTree(out);
    Files.createDirectories(out);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        boolean jar = n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"));
        if (jar) {
          try (InputStream in = z.getInputStream(e)) { extractJar(in, classesOut); }
        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path t = out.resolve(n);
          Files.createDirectories(t.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
    Files.createFile(marker);
    Files.createDirectories(classesMarker.getParent());
    Files.deleteIfExists(classesMarker);
    Files.createFile(classesMarker);
    return true;
  }

  static void extractJar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
          || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path t = dest.resolve(n);
      Files.createDirectories(t.getParent());
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  // ---------- 2. aapt2 -> aapt syntax ----------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/>|>[^<]*</id>)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

  /** copies res dirs to work/<name>/res-v1 with the rewrites; returns the new dirs in order */
  static List<Path> rewriteRes(List<Path> resDirs, List<Path> outDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    for (Path res : resDirs)
      for (Path f : xmlFiles(res))
        if (f.getParent().getFileName().toString().startsWith("values")) {
          Matcher m = MACRO.matcher(read(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    // a file resource that an earlier folder already defines under another extension (ic_info.png over a
    // library's ic_info.xml) is left out: aapt takes overlays of one file type only
    Map<String, String> fileResources = new HashMap<>();
    for (int i = 0; i < resDirs.size(); i++) {
      Path res = resDirs.get(i), out = outDirs.get(i);
      deleteTree(out);
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          String rel = res.relativize(f).toString();
          if (!rel.startsWith("values")) {
            String key = rel.replaceFirst("\\..*$", "");
            String first = fileResources.putIfAbsent(key, rel);
            if (first != null && !first.equals(rel)) continue;
          }
          Path t = out.resolve(rel);
          Files.createDirectories(t.getParent());
          if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
          String x = read(f), y = x;
          boolean values = f.getParent().getFileName().toString().startsWith("values");
          if (values) {
            y = MACRO.matcher(y).replaceAll("");
            y = ID_TAG.matcher(y).replaceAll("<item type=\"id\"$1/>");
            y = dedupeStyleables(y);
            // aapt2 lets a <dimen> hold a fraction ("30%"); aapt wants it typed as such
            y = y.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          }
          else y = y.replace("\"@id/", "\"@+id/");   // aapt2 allows forward references to ids, aapt only with @+id
          if (f.getParent().getFileName().toString().startsWith("layout") && y.contains("<layout"))
            y = stripDataBinding(y, f.getFileName().toString().replaceFirst("\\.xml$", ""));
          if (y.contains("@macro/")) y = expandMacros(y, macros);
          if (y.equals(x)) Files.copy(f, t); else Files.writeString(t, y);
        }
      }
    }
    return outDirs;
  }

  /**
   * A data-binding layout (<layout><data/>view</layout>) as the data-binding layout processor leaves it for
   * the resource compiler: wrapper and <data> gone, expressions removed, the root view tagged
   * "layout/NAME_0" and each other view that had an expression tagged "binding_N" in document order. The
   * generated *BindingImpl classes (kept in source form) find their views by these tags, so the numbering has
   * to match theirs.
   */
  static String stripDataBinding(String xml, String layoutName) throws IOException {
    try {
      javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
      org.w3c.dom.Element layout = doc.getDocumentElement();
      if (!layout.getTagName().equals("layout")) return xml;
      org.w3c.dom.Element view = null;
      for (org.w3c.dom.Node n = layout.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof org.w3c.dom.Element && !((org.w3c.dom.Element) n).getTagName().equals("data")) view = (org.w3c.dom.Element) n;
      if (view == null) return xml;
      org.w3c.dom.NamedNodeMap la = layout.getAttributes();
      for (int i = 0; i < la.getLength(); i++)
        if (la.item(i).getNodeName().startsWith("xmlns:") && !view.hasAttribute(la.item(i).getNodeName()))
          view.setAttribute(la.item(i).getNodeName(), la.item(i).getNodeValue());
      int[] next = {1};
      tagBindings(view, true, layoutName, next);
      doc.replaceChild(view, layout);
      javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
      StringWriter w = new StringWriter();
      t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(w));
      return w.toString();
    } catch (Exception e) {
      throw new IOException("data-binding layout " + layoutName + ": " + e, e);
    }
  }

  static void tagBindings(org.w3c.dom.Element e, boolean root, String layoutName, int[] next) {
    boolean bound = false;
    org.w3c.dom.NamedNodeMap a = e.getAttributes();
    for (int i = a.getLength() - 1; i >= 0; i--)
      if (a.item(i).getNodeValue().trim().matches("(?s)@=?\\{.*}")) { e.removeAttribute(a.item(i).getNodeName()); bound = true; }
    if (root) e.setAttribute("android:tag", "layout/" + layoutName + "_0");
    else if (bound) e.setAttribute("android:tag", "binding_" + next[0]++);
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof org.w3c.dom.Element) tagBindings((org.w3c.dom.Element) n, false, layoutName, next);
  }

  static String expandMacros(String s, Map<String, String> macros) {
    for (int round = 0; round < 5 && s.contains("@macro/"); round++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static String dedupeStyleables(String s) {
    Matcher m = STYLEABLE.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = ATTR.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) {
        String attr = a.group();
        // aapt2 tolerates a format on a framework attr used in a styleable; aapt says it "has already been defined"
        if (a.group(1).startsWith("android:")) attr = attr.replaceFirst("\\s+format=\"[^\"]*\"", "");
        a.appendReplacement(body, seen.add(a.group(1)) ? Matcher.quoteReplacement(attr) : "");
      }
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> xmlFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

  // ---------- 3. framework supplement ----------
  static Path buildFrameworkSupplement(Path dir) throws Exception {
    Path apk = dir.resolve("framework-sup.apk");
    if (Files.exists(apk)) return apk;
    Set<String> known = new HashSet<>();   // "type/name" in Debian's framework-res.apk
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("framework"))
        .redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/(\\S+?):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) known.add(m.group(1) + "/" + m.group(2));
      }
    }
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("failed (" + rc + "): aapt dump resources " + opt.get("framework"));
    URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(opt.get("android-all")).toUri().toURL()}, null);
    StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    Map<String, String> dummy = Map.of("color", "<color name=\"%s\">#00000000</color>", "dimen", "<dimen name=\"%s\">0dp</dimen>",
        "string", "<string name=\"%s\"></string>", "integer", "<integer name=\"%s\">0</integer>",
        "bool", "<bool name=\"%s\">false</bool>", "attr", "<attr name=\"%s\"/>", "style", "<style name=\"%s\" parent=\"\"/>",
        "id", "<item type=\"id\" name=\"%s\"/>", "array", "<array name=\"%s\"/>", "fraction", "<fraction name=\"%s\">0%%</fraction>");
    int added = 0;
    for (String type : dummy.keySet()) {
      Class<?> c;
      try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
      Map<String, Integer> ids = new TreeMap<>();
      Map<Integer, Integer> typeCodes = new HashMap<>();
      for (java.lang.reflect.Field f : c.getFields()) {
        if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
        try { ids.put(f.getName(), f.getInt(null)); } catch (Throwable t) { continue; }
        typeCodes.merge((f.getInt(null) >>> 16) & 0xff, 1, Integer::sum);
      }
      // flagged (not yet final) APIs carry ids of another type code: skip them
      int typeCode = typeCodes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
      for (Map.Entry<String, Integer> f : ids.entrySet()) {
        int id = f.getValue();
        String name = f.getKey();
        if (((id >>> 16) & 0xff) != typeCode) continue;
        String resName = type.equals("style") ? name.replace('_', '.') : name;
        if ((id >>> 24) != 1 || known.contains(type + "/" + resName)) continue;
        values.append("  ").append(String.format(dummy.get(type), resName)).append('\n');
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, resName, id));
        added++;
      }
    }
    values.append("</resources>\n");
    pub.append("</resources>\n");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/values.xml"), values);
    Files.writeString(dir.resolve("res/values/public.xml"), pub);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    exec(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("[android-prep] framework supplement: " + added + " resources newer than framework-res.apk");
    return apk;
  }

  // ---------- 4. aapt ----------
  static void runAapt(Path work, Path sup, Path manifest, boolean aarsChanged) throws Exception {
    Path appRes = Paths.get(opt.get("res"));
    Path gen = Paths.get(opt.get("gen")), apk = Paths.get(opt.get("apk"));
    long newestInput = Math.max(Math.max(newest(appRes), Files.getLastModifiedTime(manifest).toMillis()),
        Files.getLastModifiedTime(Paths.get(opt.get("r-packages"))).toMillis());
    if (!aarsChanged && Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newestInput) {
      System.out.println("[android-prep] resources up to date");
      return;
    }
    // main AARs' resources, then test AARs' (the APK serves the tests only, as in a unit-test build)
    List<Path> libs = new ArrayList<>();
    List<String> pkgs = new ArrayList<>();
    for (String scope : List.of("main", "test")) {
      Path scopeLibs = work.resolve(scope);
      if (Files.isDirectory(scopeLibs))
        for (Path lib : list(scopeLibs, "")) {
          if (!Files.isDirectory(lib.resolve("res"))) continue;
          libs.add(lib);
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(lib.resolve("AndroidManifest.xml")));
          if (m.find() && !pkgs.contains(m.group(1))) pkgs.add(m.group(1));
        }
    }
    List<Path> in = new ArrayList<>(), out = new ArrayList<>();
    in.add(appRes); out.add(work.resolve("app-res"));
    for (Path lib : libs) { in.add(lib.resolve("res")); out.add(lib.resolve("res-v1")); }
    rewriteRes(in, out);
    Files.createDirectories(apk.getParent().resolve("aapt-r-java"));
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", opt.get("framework"), "-I", sup.toString(),
        "-F", apk.toString(), "--output-text-symbols", apk.getParent().toString(),
        "-m", "-J", apk.getParent().resolve("aapt-r-java").toString()));   // aapt writes R.txt only along with R.java
    for (Path r : out) { cmd.add("-S"); cmd.add(r.toString()); }
    exec(cmd);
    // R classes: aapt's own R.java (-J, --extra-packages) is ~2.6 MB per package with javadoc; write compact ones
    // from R.txt instead: the app's R in full, each library's R with only the symbols of its own R.txt
    Map<String, String> symbols = new LinkedHashMap<>();   // "type name" -> value, from the app's table
    Map<String, String> kinds = new HashMap<>();           // "type name" -> "int" | "int[]"
    for (String l : Files.readAllLines(apk.getParent().resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length < 4) continue;
      symbols.put(f[1] + " " + f[2], f[3]);
      kinds.put(f[1] + " " + f[2], f[0]);
    }
    Path genTest = Paths.get(opt.get("gen-test"));
    deleteTree(gen);
    deleteTree(genTest);
    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
    pm.find();
    writeR(gen, pm.group(1), symbols.keySet(), symbols, kinds, true);
    // the other packages the code takes R from (the app's modules, and packages that use a bare R) get the same table
    for (String l : Files.readAllLines(Paths.get(opt.get("r-packages")))) {
      l = l.trim();
      if (!l.isEmpty() && !l.startsWith("#")) writeR(gen, l, symbols.keySet(), symbols, kinds, true);
    }
    // every unpacked AAR with a non-empty R.txt gets its R (some have an R.txt but no res/ of their own);
    // AARs sharing a package share one R with the union of their symbols
    int missing = 0;
    Map<String, Set<String>> byPackage = new TreeMap<>();
    Set<String> testPackages = new HashSet<>();
    for (String scope : List.of("main", "test")) {
      Path scopeLibs = work.resolve(scope);
      if (!Files.isDirectory(scopeLibs)) continue;
      for (Path lib : list(scopeLibs, "")) {
        Path rtxt = lib.resolve("R.txt");
        if (!Files.exists(rtxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(lib.resolve("AndroidManifest.xml")));
        if (!m.find()) continue;
        Set<String> names = byPackage.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
        if (scope.equals("test") && names.isEmpty()) testPackages.add(m.group(1));
        for (String l : Files.readAllLines(rtxt)) {
          String[] f = l.split(" ", 4);
          if (f.length < 4) continue;
          String key = f[1] + " " + f[2];
          if (!symbols.containsKey(key)) {
            // in the library's R.txt but not in this build's table (the library was built against older
            // dependencies): keep the field so its code links, with the library's own placeholder value
            missing++;
            symbols.put(key, f[3]);
            kinds.put(key, f[0]);
          }
          names.add(key);
        }
      }
    }
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
      if (!e.getValue().isEmpty())
        writeR(testPackages.contains(e.getKey()) ? genTest : gen, e.getKey(), e.getValue(), symbols, kinds, false);
    System.out.println("[android-prep] aapt: app + " + pkgs.size() + " library packages, " + libs.size() + " res folders"
        + (missing > 0 ? ", " + missing + " library symbols missing" : ""));
  }

  static void writeR(Path gen, String pkg, Collection<String> names, Map<String, String> values, Map<String, String> kinds,
      boolean constant) throws IOException {
    Path dir = gen.resolve(pkg.replace('.', '/'));
    Path file = dir.resolve("R.java");
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String n : names) {
      String[] tn = n.split(" ");
      String kind = kinds.get(n), v = values.get(n);
      String decl = kind.equals("int[]")
          ? "public static final int[] " + tn[1] + " = " + v.replace("{", "{").trim() + ";"
          : "public static " + (constant ? "final " : "") + "int " + tn[1] + " = " + v + ";";
      byType.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    ").append(decl).append('\n');
    }
    StringBuilder sb = new StringBuilder("// generated by src/build/AndroidPrep.java from aapt's R.txt\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    sb.append("}\n");
    Files.createDirectories(dir);
    Files.writeString(file, sb);
  }

  /** the app manifest plus the <activity> entries of test-scope AARs (ui-test-manifest's ComponentActivity) */
  static Path writeTestManifest(Path work) throws IOException {
    Path manifest = Paths.get(opt.get("manifest"));
    Path out = Paths.get(opt.get("apk")).getParent().resolve("manifest/AndroidManifest.xml");   // aapt insists on the name
    StringBuilder extra = new StringBuilder();
    Path testLibs = work.resolve("test");
    if (Files.isDirectory(testLibs))
      for (Path lib : list(testLibs, "")) {
        Path m = lib.resolve("AndroidManifest.xml");
        if (!Files.exists(m)) continue;
        Matcher a = Pattern.compile("<activity\\b[^>]*?/>|<activity\\b.*?</activity>", Pattern.DOTALL).matcher(read(m));
        while (a.find()) extra.append("        ").append(a.group()).append("\n");
      }
    String text = read(manifest).replace("</application>", extra + "    </application>");
    Files.createDirectories(out.getParent());
    if (!Files.exists(out) || !read(out).equals(text)) Files.writeString(out, text);
    return out;
  }

  static long newest(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
    }
  }

  static void exec(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String outText = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    String shown = outText.lines().filter(l -> !l.contains("ResourceType W") && !l.contains("Package not found for resource #0101"))
        .collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new RuntimeException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(4, cmd.size()))) + " ...");
  }
}
