#!/usr/bin/env python3
"""select-sources.py TOP OUT_DIR: copies the files of TOP/src/main/java that build/left-out.txt does
not leave out into OUT_DIR (the app module compiles OUT_DIR). The list speaks of the first commit's
files only: a file added since is always in the build.

build/left-out.txt holds glob patterns relative to src/main/java, one a line, '#' comments; '**'
matches across folders, '*' within one. A line '!PATTERN' brings matching files back in. As in
.gitignore, the last line that matches a file decides."""
import os, re, shutil, subprocess, sys

top, out = sys.argv[1], sys.argv[2]
src = os.path.join(top, "src", "main", "java")


def to_regex(pattern):
    rx = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            rx += "(?:.*/)?"; i += 3
        elif pattern.startswith("**", i):
            rx += ".*"; i += 2
        elif pattern[i] == "*":
            rx += "[^/]*"; i += 1
        elif pattern[i] == "?":
            rx += "[^/]"; i += 1
        elif pattern[i] == "[" and "]" in pattern[i:]:
            j = pattern.index("]", i)
            rx += pattern[i:j + 1]; i = j + 1
        else:
            rx += re.escape(pattern[i]); i += 1
    return re.compile(rx + "$")


rules = []
for line in open(os.path.join(top, "build", "left-out.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    keep = line.startswith("!")
    rules.append((keep, to_regex(line[1:] if keep else line)))

def first_commit_files():
    try:
        git = lambda *a: subprocess.run(["git", "-C", top, *a], capture_output=True, check=True, text=True).stdout
        first = git("rev-list", "--max-parents=0", "HEAD").split()[-1]
        return {p[len("src/main/java/"):] for p in git("ls-tree", "-r", "--name-only", first, "--", "src/main/java").splitlines()}
    except (OSError, subprocess.CalledProcessError, IndexError):
        return None


first = first_commit_files()
wanted = set()
total = 0
for root, dirs, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
        total += 1
        left_out = False
        for keep, rx in (rules if first is None or rel in first else []):
            if rx.match(rel):
                left_out = not keep
        if not left_out:
            wanted.add(rel)

for root, dirs, files in os.walk(out, topdown=False):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), out).replace(os.sep, "/")
        if rel not in wanted:
            os.remove(os.path.join(root, f))
for rel in wanted:
    s, d = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(d) or os.path.getmtime(d) < os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
print(f"select-sources: {len(wanted)} of {total} files of src/main/java are in the build")
