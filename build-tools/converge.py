#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles and writes the rest into the pom's
build.excludes list.
usage: converge.py [--all] [--try PATH ...]   (run inside a checkout; PATH relative to src/main/java)
  --all   start from an empty list (everything included), then exclude what fails, repeatedly
  --try   take these files off the list first
The last compiler output is in target/compile.log."""
import subprocess, re, sys, os
top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
os.chdir(top)
args = sys.argv[1:]
def get_ex():
    p = open("pom.xml").read()
    m = re.search(r"<build.excludes>(.*?)</build.excludes>", p, re.S)
    return set(l.strip() for l in m.group(1).splitlines() if l.strip())
def set_ex(ex):
    p = open("pom.xml").read()
    body = "".join("      " + e + "\n" for e in sorted(ex))
    p = re.sub(r"<build.excludes>.*?</build.excludes>", "<build.excludes>\n" + body + "    </build.excludes>", p, flags=re.S)
    open("pom.xml", "w").write(p)
ex = get_ex()
if "--all" in args:
    ex = set()
if "--try" in args:
    for f in args[args.index("--try") + 1:]:
        ex.discard(f)
existing = set()
for root, _, files in os.walk("src/main/java"):
    for f in files:
        existing.add(os.path.relpath(os.path.join(root, f), "src/main/java"))
ex &= existing
set_ex(ex)
pat = re.compile(r"(?:src-included|src/main/java)/([^\s:\[]+\.(?:kt|java))")
for it in range(60):
    r = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True, env=dict(os.environ, MAVEN_OPTS=os.environ.get("MAVEN_OPTS", "-Xmx2500m")))
    out = r.stdout + r.stderr
    os.makedirs("target", exist_ok=True)
    open("target/compile.log", "w").write(out)
    if "BUILD SUCCESS" in out:
        print("compiles; left out:", len(ex)); break
    bad = set()
    for line in out.splitlines():
        if line.startswith("[ERROR] file://") or (line.startswith("[ERROR] /") and ".java:[" in line):
            m = pat.search(line)
            if m: bad.add(m.group(1))
    bad -= ex
    if not bad:
        print("build fails outside src/main/java (stubs/, res or the pom?): see target/compile.log"); sys.exit(1)
    ex |= bad
    print("round", it, "left out", len(bad), "more:", " ".join(sorted(bad)[:12]), "..." if len(bad) > 12 else ""); sys.stdout.flush()
    set_ex(ex)
