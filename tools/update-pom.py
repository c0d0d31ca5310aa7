#!/usr/bin/env python3
"""Re-generate the pinned dependency blocks of pom.xml from tools/roots.txt."""
import subprocess, sys, os, re
here = os.path.dirname(os.path.abspath(__file__))
roots = open(os.path.join(here, 'roots.txt')).read().split()
out = subprocess.run([sys.executable, os.path.join(here, 'resolve-android-deps.py')] + roots,
                     capture_output=True, text=True, check=True).stdout
# a few POMs name artifacts no registry serves (test tools leaked into compile scope, superseded pins):
# they are reported and left out of the list
for line in out.splitlines():
    if 'NOT SERVED' in line:
        print(line.strip())
mg = out.split('<!-- dependencyManagement -->')[1].split('<!-- dependencies -->')[0].strip('\n')
dp = out.split('<!-- dependencies -->')[1].strip('\n')
pom_file = os.path.join(here, '..', 'pom.xml')
pom = open(pom_file).read()
parts = re.split(r'(<!-- BEGIN generated[^>]*-->\n|\s*<!-- END generated -->)', pom)
# parts: pre, BEGIN1, old1, END1, mid, BEGIN2, old2, END2, post
parts[2], parts[6] = mg, dp
open(pom_file, 'w').write(''.join(parts))
print('updated', pom_file)
