// Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's source launcher:
//   java build/AndroidResources.java <dir with *.aar> <classes dir> <R.java dir> <.ap_ file>
// For each AAR: unpack it beside itself, put the classes of classes.jar and libs/*.jar into the
// classes dir, and rewrite the few aapt2-only things in its res/ that Debian's aapt (v1) rejects.
// Then run aapt once for src/main/res + every AAR's res (R.java of the app package, the .ap_ that
// Robolectric loads, R.txt), and write the R class of every AAR package from the AAR's R.txt.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  static final String AAPT = "http://schemas.android.com/aapt";
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final int FRAMEWORK_API = 29; // Debian's android-framework-res is Android 10
  static Set<String> frameworkPublic = new HashSet<>();   // e.g. "attr/lStar" if public in framework-res
  static Map<String, String> macros = new HashMap<>();     // aapt2 <macro>: name -> body
  static Set<String> standIns = new HashSet<>();           // local attrs standing in for newer framework attrs

  public static void main(String[] a) throws Exception {
    Path aarDir = Paths.get(a[0]), classes = Paths.get(a[1]), rDir = Paths.get(a[2]), apk = Paths.get(a[3]);
    Path manifest = Paths.get("src/main/AndroidManifest.xml"), appRes = Paths.get("src/main/res");
    List<Path> aars, libs = new ArrayList<>(), unpacked = new ArrayList<>();
    try (Stream<Path> s = Files.list(aarDir)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    long self = Files.getLastModifiedTime(Paths.get("build/AndroidResources.java")).toMillis();
    // 1. unpack each AAR that changed (or all, if this file changed); its classes (and libs/*.jar) into the classes dir
    for (Path aar : aars) {
      Path dir = aarDir.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      Path stamp = dir.resolve(".done");
      if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= Math.max(self, Files.getLastModifiedTime(aar).toMillis())) continue;
      deleteTree(dir);
      unzip(Files.newInputStream(aar), dir, n -> true);
      List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path j : jars)
        if (Files.exists(j)) unzip(Files.newInputStream(j), classes, n -> !n.startsWith("META-INF/") && !n.endsWith("module-info.class"));
      unpacked.add(dir);
    }
    for (Path aar : aars) {
      Path dir = aarDir.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      if (Files.isDirectory(dir.resolve("res"))) libs.add(dir);
    }
    // 2. rewrite what aapt v1 rejects in the res/ of the AARs just unpacked
    if (!unpacked.isEmpty()) {
      readFrameworkPublic();
      for (Path lib : libs) collectMacros(lib.resolve("res"));
      for (Path dir : unpacked) if (Files.exists(dir.resolve("res"))) fixRes(dir.resolve("res"));
      for (Path dir : unpacked) Files.createFile(dir.resolve(".done"));
    }
    // 3. aapt, unless its output is newer than the manifest, src/main/res, every AAR and this file
    long newest = Math.max(self, Files.getLastModifiedTime(manifest).toMillis());
    try (Stream<Path> s = Files.walk(appRes)) {
      for (Path f : s.collect(Collectors.toList())) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
    }
    for (Path aar : aars) newest = Math.max(newest, Files.getLastModifiedTime(aar).toMillis());
    if (unpacked.isEmpty() && Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest) return;

    Files.createDirectories(rDir);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-S", appRes.toString()));
    for (Path lib : libs) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }  // first -S wins: the app's
    cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", apk.getParent().toString(), "-F", apk.toString()));
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) { System.err.println("aapt failed: " + String.join(" ", cmd)); System.exit(rc); }

    // 4. R of each AAR package (its classes read <package>.R): symbols of its R.txt, ids of the table
    Map<String, Set<String>> libSymbols = new TreeMap<>();
    for (Path aar : aars) {
      Path dir = aarDir.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")), rTxt = dir.resolve("R.txt");
      if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
      String pkg = parse(dir.resolve("AndroidManifest.xml")).getDocumentElement().getAttribute("package");
      for (String l : Files.readAllLines(rTxt)) {
        String[] f = l.split(" ", 4);
        if (f.length == 4) libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).add(f[1] + " " + f[2]);
      }
    }
    writeLibraryR(apk.getParent().resolve("R.txt"), libSymbols, rDir, apk.getParent().resolve("R-missing.txt"));
  }

  // R of each AAR package, as AGP makes it: the symbols of the AAR's R.txt with the ids of the app's
  // table (aapt's --extra-packages would repeat the whole table in every package)
  static void writeLibraryR(Path appRTxt, Map<String, Set<String>> libSymbols, Path rDir, Path report) throws IOException {
    StringBuilder missingReport = new StringBuilder();
    Map<String, String[]> table = new HashMap<>();
    for (String l : Files.readAllLines(appRTxt)) {
      String[] f = l.split(" ", 4);   // int|int[]  type  name  value
      table.put(f[1] + " " + f[2], f);
    }
    for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String key : lib.getValue()) {
        String[] f = table.get(key);
        if (f == null) { missingReport.append(lib.getKey()).append(": ").append(key).append('\n'); continue; }
        types.computeIfAbsent(f[1], t -> new StringBuilder()).append("    public static final ").append(f[0])
            .append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
      }
      StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      Path out = rDir.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, java.append("}\n"));
    }
    // symbols of an AAR's R.txt that the table lacks: dropped above (needs API > 29, macro) or version skew
    Files.writeString(report, missingReport);
  }

  // ---- framework-res.apk: which resources may be referenced
  static void readFrameworkPublic() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) frameworkPublic.add(m.group(1));
      }
    }
    if (p.waitFor() != 0 || frameworkPublic.isEmpty()) throw new IllegalStateException("aapt dump resources " + FRAMEWORK);
  }

  // true if the text refers to a framework resource that framework-res.apk does not make public
  static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");
  static boolean unknownFrameworkRef(String text) {
    Matcher m = ANDROID_REF.matcher(text);
    while (m.find()) {
      String type = m.group(1) != null ? m.group(1) : "attr";
      if (!frameworkPublic.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }
  static boolean unknownFrameworkAttr(String qname) { // "android:lStar"
    return qname.startsWith("android:") && !frameworkPublic.contains("attr/" + qname.substring(8));
  }

  // ---- res/ rewriting
  static void collectMacros(Path res) throws Exception {
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      NodeList l = parse(f).getElementsByTagName("macro");
      for (int i = 0; i < l.getLength(); i++) {
        Element e = (Element) l.item(i);
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static String expandMacros(String s) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      m.appendTail(b);
      s = b.toString();
    }
    return s;
  }

  static void fixRes(Path res) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) deleteTree(d); // needs a newer framework
      }
    }
    for (Path f : xmlFiles(res)) {
      if (f.getParent().getFileName().toString().startsWith("raw")) continue;   // not compiled by aapt
      Document doc = parse(f);
      boolean changed = f.getParent().getFileName().toString().startsWith("values") ? fixValues(doc) : fixXml(doc, f);
      if (changed) write(doc, f);
    }
  }

  static boolean fixValues(Document doc) {
    boolean changed = false;
    Element root = doc.getDocumentElement();
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) { root.removeChild(e); changed = true; continue; }
      if (tag.equals("id")) {                       // aapt2 shorthand <id name="x"/>
        Element item = doc.createElement("item");
        item.setAttribute("name", e.getAttribute("name"));
        item.setAttribute("type", "id");
        root.replaceChild(item, e); changed = true; continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element attr : children(e)) {
          String n = attr.getAttribute("name");
          if (!seen.add(n)) { e.removeChild(attr); changed = true; continue; }
          if (unknownFrameworkAttr(n)) {
            // android:lStar (API 31) etc.: a local stand-in attr keeps the index field the library's code
            // reads (ColorStateListItem_android_lStar); nothing sets it, as on a platform before that API
            String local = "android_" + n.substring(8);
            attr.setAttribute("name", local);
            if (standIns.add(local)) attr.setAttribute("format", "reference|string|color|dimension|boolean|integer|float|fraction");
            else attr.removeAttribute("format");
            changed = true; continue;
          }
          if (n.startsWith("android:") && (attr.hasAttribute("format") || attr.hasChildNodes())) {
            attr.removeAttribute("format");            // aapt: "already defined" for a framework attr with a format
            while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
            changed = true;
          }
        }
        continue;
      }
      if (tag.equals("style")) {
        if (unknownFrameworkRef(e.getAttribute("parent"))) { root.removeChild(e); changed = true; continue; }
        for (Element item : children(e)) {
          String text = item.getTextContent();
          if (text.contains("@macro/")) { item.setTextContent(expandMacros(text)); text = item.getTextContent(); changed = true; }
          if (unknownFrameworkAttr(item.getAttribute("name")) || unknownFrameworkRef(text)) { e.removeChild(item); changed = true; }
        }
        continue;
      }
      if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) { // aapt: "Fraction types not allowed"
        Element item = doc.createElement("item");
        item.setAttribute("name", e.getAttribute("name"));
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setTextContent(e.getTextContent().trim());
        root.replaceChild(item, e); changed = true; continue;
      }
      String text = e.getTextContent();
      if (text.contains("@macro/")) { e.setTextContent(expandMacros(text)); changed = true; }
      if (unknownFrameworkRef(e.getTextContent())) { root.removeChild(e); changed = true; }
    }
    return changed;
  }

  // layouts, drawables, colors, animators...: inline <aapt:attr> out to files of their own,
  // expand macros, drop android: attributes and references the old framework lacks
  static boolean fixXml(Document doc, Path file) throws Exception {
    boolean changed = false;
    List<Element> all = new ArrayList<>();
    collect(doc.getDocumentElement(), all);
    Collections.reverse(all);    // innermost first
    int n = 0;
    for (Element e : all) {
      if (AAPT.equals(e.getNamespaceURI()) && "attr".equals(e.getLocalName())) {
        Element parent = (Element) e.getParentNode();
        String attr = e.getAttribute("name");                 // e.g. android:drawable
        Element inline = children(e).get(0);
        String type = attr.endsWith(":animation") ? "animator" : attr.endsWith(":interpolator") ? "interpolator"
            : attr.toLowerCase().endsWith("color") ? "color" : "drawable";
        String dirName = file.getParent().getFileName().toString();
        String qual = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
        String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
        String name = "aapt_" + base + "__" + (n++);
        Path out = file.getParent().getParent().resolve(type + qual).resolve(name + ".xml");
        Files.createDirectories(out.getParent());
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element copy = (Element) d.importNode(inline, true);
        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
        d.appendChild(copy);
        write(d, out);
        parent.removeChild(e);
        parent.setAttributeNS(ANDROID, attr, "@" + type + "/" + name);
        changed = true;
        continue;
      }
      NamedNodeMap at = e.getAttributes();
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr x = (Attr) at.item(i);
        if (x.getValue().contains("@macro/")) { x.setValue(expandMacros(x.getValue())); changed = true; }
        if (x.getValue().startsWith("@id/")) { x.setValue("@+id/" + x.getValue().substring(4)); changed = true; } // aapt: no forward @id/
        boolean oldFw = ANDROID.equals(x.getNamespaceURI()) && !frameworkPublic.contains("attr/" + x.getLocalName());
        if (oldFw || unknownFrameworkRef(x.getValue())) { e.removeAttributeNode(x); changed = true; }
      }
    }
    return changed;
  }

  // ---- a tiny Jetifier: the support-library classes that old AARs (ARouter 1.5.2) name, renamed to
  // their AndroidX classes in the class file's constant pool, as Gradle's Jetifier would do
  static final Pattern SUPPORT = Pattern.compile("android/support/v4/app/(ActivityCompat|ActivityOptionsCompat|Fragment)(?=[;$<]|$)");
  static final Map<String, String> ANDROIDX = Map.of("ActivityCompat", "androidx/core/app/ActivityCompat",
      "ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat", "Fragment", "androidx/fragment/app/Fragment");
  static byte[] jetify(byte[] cls) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          Matcher m = SUPPORT.matcher(in.readUTF());
          StringBuilder b = new StringBuilder();
          while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(ANDROIDX.get(m.group(1))));
          m.appendTail(b);
          out.writeUTF(b.toString());
          break;
        }
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return buf.toByteArray();
  }

  // ---- build steps
  static void collect(Element e, List<Element> out) {
    out.add(e);
    for (Element c : children(e)) collect(c, out);
  }
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }
  static List<Path> xmlFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }
  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    f2.setNamespaceAware(true);
    return f2.newDocumentBuilder().parse(f.toFile());
  }
  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(d), new StreamResult(f.toFile()));
  }
  static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> want) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest) || e.isDirectory() || !want.test(e.getName())) continue;
        Files.createDirectories(out.getParent());
        byte[] bytes = z.readAllBytes();
        if (e.getName().endsWith(".class") && new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/"))
          bytes = jetify(bytes);
        Files.write(out, bytes);
      }
    }
  }
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
