#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied into target/aars (and, for tests,
   target/aars-all): classes.jar and libs/*.jar go into target/classes (test-only ones into
   target/test-classes), res/ into target/aar-unpacked/<name>/res.
2. Rewrites the unpacked res so that Debian's aapt (v1) links it against framework-res.apk (API 29).
3. Runs aapt once: the app's res first, then every AAR's res, writing R.java for the app
   (com.renmetra.make.money) and each library package, and target/resources.ap_ for Robolectric.
4. Lays out target/src-included: the sources that are compiled, i.e. every file of src/main/java
   less the pom's one exclusion list (property build.excludes).
"""
import os, re, shutil, subprocess, sys, zipfile, glob

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
unpacked = os.path.join(target, "aar-unpacked")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def extract_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(target, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/versions/"):
                            continue
                        out = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as o:
                            o.write(jar.read(entry))
                os.remove(tmp)


def unpack(aar, name):
    out = os.path.join(unpacked, name)
    if os.path.isdir(out):
        return out
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                z.extract(entry, out)
    fix_res(os.path.join(out, "res"))
    return out


QUALIFIER_V = re.compile(r"-v(\d+)$")


def fix_res(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = QUALIFIER_V.search(d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text
        if macros:
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            for _ in range(3):
                new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", new)
        new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2%</item>', new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'\s(android|app):lStar="[^"]*"', "", new)
        if "/layout" in path.replace(os.sep, "/"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def excludes():
    pom = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
    m = re.search(r"<build.excludes>(.*?)</build.excludes>", pom, re.S)
    return {line.strip() for line in (m.group(1) if m else "").splitlines() if line.strip()}


def lay_out_sources():
    out = os.path.join(target, "src-included")
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(base, "src", "main", "java")
    skip = excludes()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
            if rel in skip:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(root, f), dst)


def main():
    os.makedirs(unpacked, exist_ok=True)
    compile_aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    main_names = {os.path.basename(a) for a in compile_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(target, "aars-all", "*.aar")))
                 if os.path.basename(a) not in main_names]
    # Classes compiled from this project's sources are dropped first, so a file left out of the
    # build can't be satisfied by a class file from an earlier build.
    for own in ("unnamed", "core", "standin", os.path.join("com", "renmetra"), os.path.join("com", "microsoft")):
        shutil.rmtree(os.path.join(target, "classes", own), ignore_errors=True)
    stamp = os.path.join(target, "aars.done")
    listing = "\n".join(os.path.basename(a) for a in compile_aars + test_aars)
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        for aar in compile_aars:
            extract_jars(aar, os.path.join(target, "classes"))
        for aar in test_aars:
            extract_jars(aar, os.path.join(target, "test-classes"))
        with open(stamp, "w") as f:
            f.write(listing)
    res_dirs, packages = [], []
    for aar in compile_aars + test_aars:
        out = unpack(aar, os.path.basename(aar)[:-4])
        res = os.path.join(out, "res")
        r_txt = os.path.join(out, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            pkg = package_of(os.path.join(out, "AndroidManifest.xml"))
            if pkg and pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    lay_out_sources()


main()
