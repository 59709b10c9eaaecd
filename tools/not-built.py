#!/usr/bin/env python3
"""Coordinator's helper (not part of the build): recomputes the pom's list of source files not built yet.
Runs the partial build repeatedly, moving every file javac reports an error in onto the list, until it compiles."""
import re, subprocess, sys, os
root = sys.argv[1] if len(sys.argv) > 1 else '.'
os.chdir(root)
pom = open('pom.xml').read()
start, end = pom.index('<excludes>\n') + len('<excludes>\n'), pom.index('                  </excludes>')
cur = set(re.findall(r'<exclude>(.*?)</exclude>', pom[start:end])) if '--keep' in sys.argv else set()
def write(s):
    p = open('pom.xml').read()
    a, b = p.index('<excludes>\n') + len('<excludes>\n'), p.index('                  </excludes>')
    body = ''.join('                    <exclude>%s</exclude>\n' % f for f in sorted(s))
    open('pom.xml', 'w').write(p[:a] + body + p[b:])
write(cur)
for i in range(30):
    r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile', '-Dkotlin.phase=none'] + [a for a in sys.argv[2:] if a.startswith('-D')],
                       capture_output=True, text=True)
    errs = set()
    for m in re.finditer(r'ERROR\] (\S+\.java):', r.stdout + r.stderr):
        path = m.group(1)
        for base in ('/src/main/java/', '/stubs/java/'):
            if base in path:
                errs.add(path.split(base, 1)[1])
    if r.returncode == 0:
        print('green with', len(cur), 'excluded'); break
    if not errs:
        print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
    cur |= errs; write(cur)
    print('round', i, '+', len(errs), '=', len(cur), flush=True)
