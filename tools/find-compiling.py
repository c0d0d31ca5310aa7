#!/usr/bin/env python3
"""Recomputes build-excluded.txt: starts from the list given (a file of paths relative to src/main/java),
compiles (without the Hilt root pass), adds the files with compile errors to the list and repeats until the
build passes. Files in the optional second list are never added; their errors are printed instead.
  python3 tools/find-compiling.py START_LIST [KEEP_LIST]"""
import re, subprocess, sys, os, time
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
base = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
keep_in = set(l.strip() for l in open(sys.argv[2])) if len(sys.argv) > 2 else set()
excluded = set(base)
SEL = os.path.join(os.getcwd(), 'target/selected-sources/')
pat = re.compile(r'(?:file://)?' + re.escape(SEL) + r'([^\s:\[]+\.(?:kt|java))')
it = 0
while True:
    it += 1
    open('build-excluded.txt', 'w').write('\n'.join(sorted(excluded)) + '\n')
    t = time.time()
    import shutil
    for d in ['com/telvinor','pie','Qg','jet','theme','flex','ui','app','com/sendbird','stubs']:
        shutil.rmtree('target/classes/'+d, ignore_errors=True)
    r = subprocess.run(['mvn', '-B', 'compile', '-Dkotlin.compiler.incremental=false', '-Ddagger.skip=true'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'target/find-compiling-{it}.log', 'w').write(out)
    bad = set()
    for line in out.splitlines():
        if 'ERROR' in line or line.startswith('e: '):
            m = pat.search(line)
            if m: bad.add(m.group(1))
    stuck = bad & keep_in
    print(f'iter {it}: rc={r.returncode} {len(bad)} files with errors ({time.time()-t:.0f}s); excluded now {len(excluded|bad)}', flush=True)
    if stuck: print('  errors in must-keep files:', sorted(stuck), flush=True)
    bad -= keep_in
    if r.returncode == 0 or not bad:
        break
    excluded |= bad
open('build-excluded.txt', 'w').write('\n'.join(sorted(excluded)) + '\n')
