// Build step (run by exec-maven-plugin at generate-sources): unpacks the AARs that Maven copied,
// puts their classes on the class paths, rewrites their res/ for Debian's aapt (v1), runs aapt over
// the app's and the libraries' resources, writes one R class per library package and the
// test_config.properties through which Robolectric finds the manifest and the resource apk.
// Usage: java build/Prep.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Main's steps run in a fixed order: unpacking builds the Lib list that the macro scan, the
 * rewrite and the R classes use, and aapt must write the merged R.txt before writeR reads it.
 */
public class Prep {
    /**
     * Both are set at the start of main and read by unpack and writePublic, so those helpers only
     * work once main has assigned them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // The arguments are the project directory, the build output directory and the framework
        // resource apk that aapt links against.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String framework = args[2];
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // 1. Unpack every AAR; classes of main AARs go to classes/, of test-only AARs to test-classes/.
        List<Path> mainAars = list(target.resolve("aars/main"), ".aar");
        // A test AAR with the same file name as a main AAR is skipped, so each library is unpacked
        // under only one of the two class directories.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Lib> libs = new ArrayList<>();
        // Only main AARs become Lib entries; test-only AARs add classes but no resources or R
        // classes.
        for (Path aar : mainAars) libs.add(unpack(aar, classes));
        for (Path aar : list(target.resolve("aars/test"), ".aar"))
            if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, testClasses);

        // 2. Rewrite the libraries' res/ so that aapt v1 accepts it.
        Map<String, String> macros = new HashMap<>();
        // Macros from every library are gathered before any rewrite, so a library can use a macro
        // that another library defines; a name defined twice keeps the value read last.
        for (Lib l : libs) if (l.res != null) collectMacros(l.res, macros);
        // The sort puts names starting with "material-1" first, then "appcompat-1", then the rest,
        // which keep their file-name order because the sort is stable; this becomes the order of
        // the -S directories after the app's.
        libs.sort(Comparator.comparingInt(Lib::rank));
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        Path pub = target.resolve("app-public/res");
        // Runs even when src/main/res is missing; definedResources then returns nothing, so
        // public.xml pins no ids.
        writePublic(pub, appRes);
        resDirs.add(pub);
        for (Lib l : libs) {
            if (l.res == null) continue;
            // Each library's output directory is named after its AAR file, so two libraries never
            // write into the same tree.
            Path out = target.resolve("aar-res").resolve(l.name);
            rewrite(l.res, out, macros);
            resDirs.add(out);
        }

        // 3. aapt: one resource apk and one merged symbol table.
        Path gen = target.resolve("aapt-gen"), rtxt = target.resolve("R.txt-dir");
        // The previous run's generated sources are removed so that aapt's -m output is the only
        // thing left in gen.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(rtxt);
        // -m creates package directories under -J, --auto-add-overlay lets later -S directories
        // add resources the earlier ones lack, and -F writes the resources.ap_ that the
        // Robolectric config names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", rtxt.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // inheritIO puts aapt's messages in the build log; a non-zero exit stops the build before
        // any R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed");

        // 4. One R class per library package, with that library's symbols and the merged ids.
        Map<String, String[]> merged = readRtxt(rtxt.resolve("R.txt"));
        Path rdir = target.resolve("generated-sources/r");
        deleteTree(rdir);
        Map<String, Set<String>> byPackage = new TreeMap<>();
        // A library whose package is the app's own is left out, because the app's R.java already
        // sits in src/main/java. Libraries that share a package have their symbols merged into one
        // TreeSet.
        for (Lib l : libs)
            if (l.pkg != null && l.rtxt != null && !l.pkg.equals("com.game.play.mate"))
                byPackage.computeIfAbsent(l.pkg, k -> new TreeSet<>()).addAll(readRtxt(l.rtxt).keySet());
        for (var e : byPackage.entrySet()) writeR(rdir, e.getKey(), e.getValue(), merged);

        // 5. How Robolectric finds the app without the Android Gradle plugin.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.game.play.mate\n");
    }

    record Lib(String name, String pkg, Path res, Path rtxt) {
        /**
         * For example, a name starting with "material-1" ranks 0, "appcompat-1" ranks 1 and any
         * other name ranks 2.
         */
        int rank() { return name.startsWith("material-1") ? 0 : name.startsWith("appcompat-1") ? 1 : 2; }
    }

    static List<Path> list(Path dir, String ext) throws IOException {
        // A missing directory gives an empty list, so a build with no test AARs still works;
        // sorting makes the order repeat from run to run.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static Lib unpack(Path aar, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // When target/aar/NAME already exists, nothing is extracted again, classes included; only
        // the manifest, res and R.txt are read afresh.
        if (!Files.isDirectory(dir)) {
            unzip(aar, dir, n -> true);
            Path cj = dir.resolve("classes.jar");
            if (Files.exists(cj)) unzip(cj, classesOut, Prep::keepClassEntry);
            for (Path j : list(dir.resolve("libs"), ".jar")) unzip(j, classesOut, Prep::keepClassEntry);
        }
        String pkg = null;
        Path man = dir.resolve("AndroidManifest.xml");
        if (Files.exists(man)) {
            // The first package="..." in the manifest is taken; with none, pkg stays null and the
            // library gets no R class.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (m.find()) pkg = m.group(1);
        }
        Path res = dir.resolve("res");
        boolean hasRes = false;
        // An empty res directory counts as none, so such a library gets no rewritten copy and no
        // -S entry.
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { hasRes = s.findAny().isPresent(); }
        Path rtxt = dir.resolve("R.txt");
        return new Lib(name, pkg, hasRes ? res : null, Files.exists(rtxt) ? rtxt : null);
    }

    static boolean keepClassEntry(String n) {
        // Inside META-INF only Kotlin module files and service registrations are kept; every other
        // META-INF entry, such as a manifest or signature file, is dropped.
        if (n.endsWith("module-info.class")) return false;
        if (n.startsWith("META-INF/")) return n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/");
        return true;
    }

    static void unzip(Path zip, Path out, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // The keep filter gets the raw entry name, so its META-INF checks see the name as
                // written in the zip.
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path f = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the output directory are skipped. Because
                // REPLACE_EXISTING is used, a class present in two jars ends up as the copy from
                // the jar unzipped last.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order lists children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Matches only a macro with no child element whose name attribute comes first; group 2 is the
     * raw text value.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * For example, "values-v31" and "drawable-anydpi-v33" count as too new, while "values-v21" and
     * "values-night" do not; the version needs digits followed by '-' or the end of the name.
     */
    static boolean tooNew(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void rewrite(Path res, Path out, Map<String, String> macros) throws IOException {
        deleteTree(out);
        try (Stream<Path> folders = Files.list(res)) {
            for (Path folder : folders.collect(Collectors.toList())) {
                String fn = folder.getFileName().toString();
                // Plain files directly under res and the folders tooNew picks are left out of the
                // copy.
                if (!Files.isDirectory(folder) || tooNew(fn)) continue;
                Path dest = out.resolve(fn);
                Files.createDirectories(dest);
                try (Stream<Path> files = Files.list(folder)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        Path d = dest.resolve(f.getFileName().toString());
                        // Non-XML files are copied unchanged; out was deleted first, so the copy
                        // never finds a file already there.
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
                        String x = Files.readString(f, StandardCharsets.UTF_8);
                        x = MACRO.matcher(x).replaceAll("");
                        // Macro definitions are removed and each @macro/NAME reference is replaced
                        // by its collected text value.
                        for (var e : macros.entrySet()) x = x.replace("@macro/" + e.getKey(), e.getValue());
                        // Both <id name="x"/> and <id name="x"></id> become <item type="id"
                        // name="x"/>.
                        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                        // Framework attributes reused in a library lose their format, whichever
                        // order the two attributes come in, so they are only referenced and not
                        // declared again.
                        x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                        x = x.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                        // The android:lStar attribute is dropped entirely; writeR then falls back
                        // to the matching _lStar symbol.
                        x = x.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
                        // For example, <dimen name="a">50%</dimen> becomes <item type="dimen"
                        // name="a" format="fraction">50%</item>.
                        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                                "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                        // In layouts, every attribute value "@id/x" becomes "@+id/x", so the id is
                        // declared where it is used.
                        if (fn.startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
                        Files.writeString(d, x, StandardCharsets.UTF_8);
                    }
                }
            }
        }
    }

    // public.xml: the app's resources keep the ids written in com/game/play/mate/R.java. Only the
    // resources that src/main/res defines are pinned; aapt refuses a public name with no resource.
    static void writePublic(Path pubRes, Path appRes) throws IOException {
        Map<String, String> defined = definedResources(appRes);
        Path rjava = base.resolve("src/main/java/com/game/play/mate/R.java");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        // A class line sets the current type; for example, in class string the field app_name =
        // 2131689500 is pinned as 0x7f0f001c.
        Pattern cls = Pattern.compile("class (\\w+)"), field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(rjava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line.trim());
            // Styleable fields are arrays and attribute indexes rather than resource ids, so they
            // are not pinned.
            if (type == null || type.equals("styleable") || !f.matches()) continue;
            // R names use underscores, so a style written as Theme.App is looked up as
            // style/Theme_App and pinned under its dotted name.
            String real = defined.get(type + "/" + f.group(1));
            if (real == null) continue;
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, real,
                    Long.parseLong(f.group(2))));
        }
        sb.append("</resources>\n");
        Files.createDirectories(pubRes.resolve("values"));
        Files.writeString(pubRes.resolve("values/public.xml"), sb.toString());
    }

    // "type/name_as_in_R" -> the name as the resource is written (dots kept).
    static Map<String, String> definedResources(Path res) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (!Files.isDirectory(res)) return out;
        Pattern item = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|attr|bool|integer|item|declare-styleable|plurals)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern idDecl = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the folder name up to the first '-': "drawable-hdpi" gives drawable
                // and "values-night" gives values.
                String folder = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                // A file outside values defines one resource named by the file name up to its
                // first dot, so "ic_logo.9.png" gives drawable/ic_logo.
                if (!folder.equals("values")) out.put(folder + "/" + file.substring(0, file.indexOf('.')), file.substring(0, file.indexOf('.')));
                if (!file.endsWith(".xml")) continue;
                String x = Files.readString(f);
                Matcher idm = idDecl.matcher(x);
                while (idm.find()) out.put("id/" + idm.group(1), idm.group(1));
                if (!folder.equals("values")) continue;
                Matcher m = item.matcher(x);
                while (m.find()) {
                    Matcher n = nameAttr.matcher(m.group(2));
                    if (!n.find()) continue;
                    String t = m.group(1);
                    // An <item> takes its type from its type attribute; an item without one is
                    // skipped.
                    if (t.equals("item")) { Matcher tm = typeAttr.matcher(m.group(2)); if (!tm.find()) continue; t = tm.group(1); }
                    // For example, integer-array is recorded as array.
                    if (t.endsWith("-array")) t = "array";
                    out.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
                }
            }
        }
        return out;
    }

    // R.txt lines: "int TYPE NAME VALUE" or "int[] styleable NAME { a, b }".
    static Map<String, String[]> readRtxt(Path f) throws IOException {
        // Keys are "TYPE NAME" in file order; for example, "int string a 0x7f0f0001" gives key
        // "string a" and value {int, 0x7f0f0001}. Lines with fewer than four fields are ignored.
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(f)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
        }
        return m;
    }

    static void writeR(Path rdir, String pkg, Set<String> symbols, Map<String, String[]> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String sym : symbols) {
            String[] v = merged.get(sym);
            String[] tn = sym.split(" ");
            if (v == null && tn[1].contains("_android_lStar")) v = merged.get(tn[0] + " " + tn[1].replace("_android_lStar", "_lStar"));
            // Symbols that the merged table lacks, for example those from folders the rewrite
            // dropped, are left out of the R class.
            if (v == null) continue;
            String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
            // An empty array "{ }" first becomes "{  }" and is then written as "{}".
            if (v[0].equals("int[]") && value.equals("{  }")) value = "{}";
            types.computeIfAbsent(tn[0], k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(tn[1]).append(" = ").append(value).append(";\n");
        }
        // The TreeMap writes the nested type classes in name order; the fields are public static
        // but not final.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        // The file path follows the package: a.b gives generated-sources/r/a/b/R.java.
        Path f = rdir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }
}
