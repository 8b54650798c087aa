#!/usr/bin/env python3
"""Brings the AARs into the build and makes R and the resource apk with Debian's aapt (v1, API 29 framework).

0. Unpacks each AAR that Maven copied to BUILD/aar-files into BUILD/aar/NAME (classes.jar, libs, res, R.txt,
   manifest) and the classes of its jars (with their META-INF/*.kotlin_module, which kotlinc reads for top-level
   functions) into CLASSES, Maven's output folder, so that they are on the compile and test class paths. Classes
   that name the old support library (dagger-android 2.19) are jetified: their names of it become AndroidX names.
   Class files marked for a newer Java than 17 (flexible-adapter-ui 1.0.0 is built as Java 21 class files, with no
   newer bytecode in them) are marked as Java 17 ones.
1. Copies each unpacked AAR's res into BUILD/aar-res, made readable for aapt v1: folders for API 30 and up are
   left out, attributes the API 29 framework lacks are dropped, <macro> values are put in place of their
   references, and an attr named twice in one styleable is named once. The project's own res is never touched.
2. Runs aapt over src/main/res and those copies, with the merged manifest (4.): R.java for the app's packages, R.txt
   and BUILD/resources.apk, whose manifest is the one Robolectric's package manager reads.
3. Writes an R for each library package, holding the symbols of its R.txt with the ids aapt gave them.
4. (before 2.) Merges the libraries' manifests into the app's, as an Android build does (the components under <application>:
   Firebase's component registrars, providers, services), into BUILD/merged/AndroidManifest.xml.
5. Tells Robolectric where the resource apk, merged manifest and assets are (test-classes/com/android/tools/test_config.properties).
Usage: android.py BUILD_DIR CLASSES_DIR"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BUILD = os.path.abspath(sys.argv[1])
CLASSES = os.path.abspath(sys.argv[2])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lorrilia.im"
# packages whose R the app's code imports; aapt writes the app's R into each
EXTRA_PACKAGES = ["com.lorrilia.im.user.core.ui", "com.lorrilia.im.user.core.remote", "com.lorrilia.im.user.feature.common",
                  "com.lorrilia.im.user.feature.designated", "com.lorrilia.im.user.feature.invmap",
                  "com.lorrilia.im.user.feature.taxi"]
GEN = os.path.join(BUILD, "generated-sources", "r")


STAMP = "3"
JDK_CLASS_VERSION = 61  # Java 17
SUPPORT_TO_ANDROIDX = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/app/": "androidx/fragment/app/",
    "android/support/v7/app/": "androidx/appcompat/app/",
}


def jetify(data):
    """data with the UTF-8 constants of a class file renamed from the support library to AndroidX"""
    def rename(text):
        return re.sub(rb"android/support/(annotation|v4/app|v7/app)/",
                      lambda m: SUPPORT_TO_ANDROIDX[m.group(0).decode()].encode(), text)
    if b"android/support/" not in data:
        return data
    count = int.from_bytes(data[8:10], "big")
    out, pos, index = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = rename(data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + len(text).to_bytes(2, "big") + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def unpack_aars():
    for aar in sorted(glob.glob(os.path.join(BUILD, "aar-files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(BUILD, "aar", name)
        stamp = os.path.join(out, ".done")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar) and open(stamp).read() == STAMP:
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out, [n for n in z.namelist() if n == "classes.jar" or n == "R.txt" or n == "AndroidManifest.xml"
                               or n.startswith("res/") or (n.startswith("libs/") and n.endswith(".jar"))])
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                            continue
                        target = os.path.join(CLASSES, entry)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        data = z.read(entry)
                        if entry.endswith(".class"):
                            data = jetify(data)
                            if int.from_bytes(data[6:8], "big") > JDK_CLASS_VERSION:
                                data = data[:6] + JDK_CLASS_VERSION.to_bytes(2, "big") + data[8:]
                        with open(target, "wb") as f:
                            f.write(data)
        with open(stamp, "w") as f:
            f.write(STAMP)


def framework_attrs():
    cache = os.path.join(BUILD, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+):", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


def sanitize(text, known, macros):
    text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>\s*', lambda m: m.group(0) if m.group(1) in known else "",
                  text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"\s*/>\s*', lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r'<attr format="\w+" (name="android:\w+")', r"<attr \1", text)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>\s*', lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def one_each(m):
        seen, out = set(), []
        for attr in re.split(r"(?=<attr\b)", m.group(2)):
            name = re.match(r'<attr name="([^"]+)"', attr)
            if name and name.group(1) in seen:
                continue
            if name:
                seen.add(name.group(1))
            out.append(attr)
        return m.group(1) + "".join(out) + m.group(3)
    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", one_each, text, flags=re.S)


def copy_aar_res(known):
    dirs = []
    for aar in sorted(glob.glob(os.path.join(BUILD, "aar", "*"))):
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(BUILD, "aar-res", os.path.basename(aar))
        stamp = os.path.join(out, ".done")
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(res)):
            shutil.rmtree(out, ignore_errors=True)
            macros, ids = {}, set()
            for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                for name, value in re.findall(r'<macro name="(\w+)">(.*?)</macro>', open(values, encoding="utf-8").read(), re.S):
                    macros[name] = value.strip()
            for folder in os.listdir(res):
                if too_new(folder):
                    continue
                os.makedirs(os.path.join(out, "res", folder))
                for name in os.listdir(os.path.join(res, folder)):
                    src, dst = os.path.join(res, folder, name), os.path.join(out, "res", folder, name)
                    if name.endswith(".xml"):
                        text = open(src, encoding="utf-8").read()
                        if "http://schemas.android.com/aapt" in text:
                            # inline aapt:attr resources are for aapt2 only: a clear drawable stands in
                            if not folder.startswith("drawable"):
                                continue
                            text = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
                        ids.update(re.findall(r"@id/([\w.]+)", text))
                        with open(dst, "w", encoding="utf-8") as f:
                            f.write(sanitize(text, known, macros))
                    else:
                        shutil.copy(src, dst)
            # aapt v1 wants each id that is referred to as @id/ declared
            os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
            with open(os.path.join(out, "res", "values", "referenced_ids.xml"), "w") as f:
                f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
            open(stamp, "w").close()
        dirs.append(os.path.join(out, "res"))
    return dirs


def merged_manifest():
    """the app's manifest with the <application> components of each library's manifest added"""
    android = "http://schemas.android.com/apk/res/android"
    name = "{%s}name" % android
    ET.register_namespace("android", android)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
    application = tree.getroot().find("application")
    known = {(e.tag, e.get(name)): e for e in application}
    for lib in sorted(glob.glob(os.path.join(BUILD, "aar", "*", "AndroidManifest.xml"))):
        lib_application = ET.parse(lib).getroot().find("application")
        for element in (lib_application if lib_application is not None else []):
            if element.get("{http://schemas.android.com/tools}node", "").startswith("remove"):
                continue
            mine = known.get((element.tag, element.get(name)))
            if mine is None:
                application.append(element)
                known[(element.tag, element.get(name))] = element
            else:  # one component declared by several libraries: its meta-data add up
                have = {m.get(name) for m in mine.findall("meta-data")}
                mine.extend(m for m in element.findall("meta-data") if m.get(name) not in have)
    folder = os.path.join(BUILD, "merged")
    os.makedirs(folder, exist_ok=True)
    path = os.path.join(folder, "AndroidManifest.xml")
    text = ET.tostring(tree.getroot(), encoding="unicode").replace("${applicationId}", APP_PACKAGE)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)
    return path


def symbols(path):
    """R.txt lines by (type, name)"""
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def library_r(app_symbols):
    by_package = {}
    for aar in sorted(glob.glob(os.path.join(BUILD, "aar", "*"))):
        rtxt, man = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        package = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        if package and package.group(1) != APP_PACKAGE and package.group(1) not in EXTRA_PACKAGES:
            by_package.setdefault(package.group(1), {}).update(symbols(rtxt))
    for package, table in by_package.items():
        if not table:
            continue
        types = {}
        for (kind, name), (java_type, value) in sorted(table.items()):
            java_type, value = app_symbols.get((kind, name), (java_type, value))
            types.setdefault(kind, []).append("    public static %s %s = %s;" % (java_type, name, value))
        body = "".join("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(lines)) for kind, lines in types.items())
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main():
    unpack_aars()
    known = framework_attrs()
    res_dirs = [d for d in [os.path.join(ROOT, "src", "main", "res")] if os.path.isdir(d)] + copy_aar_res(known)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    merged = merged_manifest()
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
           "-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", GEN, "-F", os.path.join(BUILD, "resources.apk"),
           "--extra-packages", ":".join(EXTRA_PACKAGES)]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    library_r(symbols(os.path.join(GEN, "R.txt")))
    os.remove(os.path.join(GEN, "R.txt"))
    config = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n"
                % (os.path.join(BUILD, "resources.apk"), merged, assets, APP_PACKAGE))


main()
