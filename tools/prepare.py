#!/usr/bin/env python3
"""Build step that runs before Maven compiles the app (called by build.sh).

1. Fetches every library in tools/android-libs.txt (AARs and jars, no transitive
   resolution: their POMs use version ranges and untyped AAR dependencies).
2. Merges every jar and every AAR's classes.jar and libs/*.jar into
   target/android-libs.jar, which pom.xml puts on the compile and test class path.
3. Copies each AAR's res/ with the three aapt2-only idioms rewritten for aapt v1.
4. Runs Debian's aapt against framework-res.apk (API 29): R.java for the app and for
   every library package, and the resource package Robolectric loads.
5. Writes Robolectric's test_config.properties.
6. Links the first commit's sources, minus tools/excluded.txt, into target/build-src.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
from fnmatch import fnmatch

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FETCH = os.path.join(T, "fetch")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_list(name):
    with open(os.path.join(ROOT, "tools", name)) as f:
        return [l.split("#")[0].strip() for l in f if l.split("#")[0].strip()]


def fetch(libs):
    deps = []
    for c in libs:
        p = c.split(":")
        kind = p[3] if len(p) > 3 else "aar"
        deps.append(f"<dependency><groupId>{p[0]}</groupId><artifactId>{p[1]}</artifactId><version>{p[2]}</version>"
                    f"<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                    f"</exclusion></exclusions></dependency>")
    pom = f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{''.join(deps)}</dependencies></project>"""
    os.makedirs(FETCH, exist_ok=True)
    with open(os.path.join(FETCH, "pom.xml"), "w") as f:
        f.write(pom)
    shutil.rmtree(os.path.join(FETCH, "libs"), ignore_errors=True)
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(FETCH, "pom.xml"),
                    "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies",
                    "-Dmdep.prependGroupId=true", "-DoutputDirectory=" + os.path.join(FETCH, "libs")], check=True)


def normalise(src, dst):
    """Copies an AAR's res/ rewriting what aapt v1 rejects; no meaning changes."""
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for fn in files:
            s, d = os.path.join(dirpath, fn), os.path.join(dst, rel, fn)
            top = rel.split(os.sep)[0]
            if fn.endswith(".xml") and (top.startswith("values") or top.startswith("layout")):
                with open(s, encoding="utf-8") as f:
                    text = f.read()
                if top.startswith("values"):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(d, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)


def unpack(libs_dir):
    out = os.path.join(T, "android-libs.jar")
    res_root = os.path.join(T, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs, seen = [], [], set()
    with zipfile.ZipFile(out + ".tmp", "w", zipfile.ZIP_STORED) as merged:
        def add_jar(zf, stem):
            for info in zf.infolist():
                n = info.filename
                if n.endswith(".kotlin_module") and n in seen:  # two jars of one Kotlin module (okio, okio-jvm)
                    n = "META-INF/" + stem + "." + os.path.basename(n)
                if n in seen or n.endswith("/") or n.upper().startswith("META-INF/") and not n.startswith("META-INF/services/") and not n.endswith(".kotlin_module"):
                    continue
                seen.add(n)
                merged.writestr(n, zf.read(info.filename))
        for fn in sorted(os.listdir(libs_dir)):
            path = os.path.join(libs_dir, fn)
            if fn.endswith(".jar"):
                with zipfile.ZipFile(path) as zf:
                    add_jar(zf, fn[:-4])
                continue
            name = fn[:-4]
            with zipfile.ZipFile(path) as aar:
                for inner in aar.namelist():
                    if inner == "classes.jar" or (inner.startswith("libs/") and inner.endswith(".jar")):
                        tmp = os.path.join(T, "inner.jar")
                        with open(tmp, "wb") as f:
                            f.write(aar.read(inner))
                        with zipfile.ZipFile(tmp) as zf:
                            add_jar(zf, name + "-" + os.path.basename(inner)[:-4])
                manifest = aar.read("AndroidManifest.xml").decode("utf-8")
                has_res = any(n.startswith("res/") and not n.endswith("/") for n in aar.namelist())
                if has_res:
                    raw = os.path.join(T, "aar-raw", name)
                    shutil.rmtree(raw, ignore_errors=True)
                    for n in aar.namelist():
                        if n.startswith("res/") and not n.endswith("/"):
                            aar.extract(n, raw)
                    normalise(os.path.join(raw, "res"), os.path.join(res_root, name, "res"))
                    res_dirs.append(os.path.join(res_root, name, "res"))
                    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    os.replace(out + ".tmp", out)
    shutil.rmtree(os.path.join(T, "aar-raw"), ignore_errors=True)
    return packages, res_dirs


def aapt(packages, res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    ap = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-J", gen,
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in dict.fromkeys(packages) if p != "uk.co.brinorio.eonnet"]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(extra), "-F", ap]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    conf = os.path.join(T, "generated-test-resources", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={ap}\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=uk.co.brinorio.eonnet\n")


def link_sources():
    excluded = read_list("excluded.txt")
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(T, "build-src")
    shutil.rmtree(dst, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for fn in files:
            rel = os.path.relpath(os.path.join(dirpath, fn), src)
            out = False
            for pat in excluded:  # a later "!pattern" brings matching files back in
                if fnmatch(rel, pat.lstrip("!")):
                    out = not pat.startswith("!")
            if out:
                continue
            d = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            os.symlink(os.path.join(dirpath, fn), d)


def main():
    libs = read_list("android-libs.txt")
    stamp = os.path.join(T, "android-libs.stamp")
    digest = hashlib.sha1(("\n".join(libs) + open(__file__).read()).encode()).hexdigest()
    if not (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(os.path.join(T, "aar-packages.txt"))):
        fetch(libs)
        packages, res_dirs = unpack(os.path.join(FETCH, "libs"))
        with open(os.path.join(T, "aar-packages.txt"), "w") as f:
            f.write("\n".join(f"{p}\t{d}" for p, d in zip(packages, res_dirs)))
        with open(stamp, "w") as f:
            f.write(digest)
    with open(os.path.join(T, "aar-packages.txt")) as f:
        rows = [l.rstrip("\n").split("\t") for l in f if l.strip()]
    aapt([r[0] for r in rows], [r[1] for r in rows])
    link_sources()


if __name__ == "__main__":
    main()
