#!/usr/bin/env python3
"""Resolve Android (AAR) dependency graphs the way Gradle would (highest version wins,
exact ranges [x,x] taken as x), reading POMs from the local Maven repository and fetching
missing ones with mvn. Prints a <dependencyManagement> + <dependencies> fragment in which
every artifact of the closure is pinned, AARs get <type>aar</type>, and every entry carries
a wildcard exclusion, so Maven does no transitive resolution of its own for them.

usage: resolve-android-deps.py [--test] g:a:v ... [--exclude g:a ...] [--test g:a:v ...]
Artifacts after --test go to test scope unless main artifacts also need them. Artifacts after
--exclude (artifact * for a whole group) are not taken from any POM's dependencies (roots stay).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import deque

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    """download POMs of coords (list of (g,a,v)) with one mvn run; fallback one by one"""
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in coords)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        f'<artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    if r.returncode != 0:
        for g, a, v in coords:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                                f'-Dartifact={g}:{a}:{v}:pom'], capture_output=True)

def vkey(v):
    """Gradle-like order: 1.0-alpha01 < 1.0-beta01 < 1.0-rc01 < 1.0 < 1.0.1"""
    out = []
    for tok in re.findall(r'\d+|[A-Za-z]+', v):
        if tok.isdigit():
            out.append((2, int(tok), ''))
        else:
            out.append((1, {'dev': 0, 'alpha': 1, 'beta': 2, 'rc': 3}.get(tok.lower(), 4), tok.lower()))
    out.append((1.5, 0, ''))
    return out

def parse_version(v):
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)(,([^\])]*))?[\])]$', v)
    if m:
        return m.group(1) or m.group(3)
    return v

def managed_versions(root, props):
    """versions from the POM's own <dependencyManagement>, BOM imports included (Gradle writes
    dependencies without a version when a platform/BOM constrains them)"""
    out = {}
    dm = root.find(NS + 'dependencyManagement')
    if dm is None or dm.find(NS + 'dependencies') is None:
        return out
    for d in dm.find(NS + 'dependencies'):
        dg, da = (d.findtext(NS + 'groupId') or '').strip(), (d.findtext(NS + 'artifactId') or '').strip()
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (d.findtext(NS + 'version') or '').strip())
        if (d.findtext(NS + 'scope') or '').strip() == 'import':
            fetch([(dg, da, dv)])
            if os.path.exists(pom_path(dg, da, dv)):
                bom = ET.parse(pom_path(dg, da, dv)).getroot()
                for k, bv in managed_versions(bom, {'project.version': dv}).items():
                    out.setdefault(k, bv)
        elif dv and '${' not in dv:
            out[(dg, da)] = parse_version(dv)
    return out

def read_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    packaging = (root.findtext(NS + 'packaging') or 'jar').strip()
    has_parent = False  # set when a dependency's version can't be read from this POM alone
    props = {}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props['project.version'] = v
    managed = managed_versions(root, props)
    deps = []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        scope = (d.findtext(NS + 'scope') or 'compile').strip()
        if scope not in ('compile', 'runtime'):
            continue
        if (d.findtext(NS + 'optional') or '').strip() == 'true':
            continue
        dg, da = d.findtext(NS + 'groupId').strip(), d.findtext(NS + 'artifactId').strip()
        dv = (d.findtext(NS + 'version') or '').strip() or managed.get((dg, da), '')
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
        if not dv or '${' in dv:
            has_parent = True  # version from a parent/BOM: leave this artifact's graph to Maven
            continue
        dtype = (d.findtext(NS + 'type') or 'jar').strip()
        deps.append((dg, da, parse_version(dv), dtype))
    return packaging, has_parent, deps

def main(argv):
    roots, test, excl, in_excl = [], False, set(), False
    for x in argv:
        if x == '--test':
            test = True; in_excl = False; continue
        if x == '--exclude':
            in_excl = True; continue
        if in_excl:
            excl.add(tuple(x.split(':')[:2])); continue
        g, a, v = x.split(':')[:3]
        roots.append((g, a, v, test))
    best = {}      # (g,a) -> version
    mainreach = set()
    info = {}
    # iterate to a fixed point: resolve highest versions, re-walk from roots
    changed = True
    while changed:
        changed = False
        seen = set(); reach_main = set()
        q = deque((g, a, v, t) for g, a, v, t in roots)
        for g, a, v, t in roots:
            if vkey(v) > vkey(best.get((g, a), '0')):
                best[(g, a)] = v
        while q:
            level = list(q); q.clear()
            fetch([(g, a, best[(g, a)]) for g, a, _, _ in level])
            for g, a, _, t in level:
                key = (g, a, t)
                if key in seen:
                    continue
                seen.add(key)
                if not t:
                    reach_main.add((g, a))
                v = best[(g, a)]
                r = read_pom(g, a, v)
                if r is None:
                    info[(g, a)] = ('missing', False, [])
                    continue
                info[(g, a)] = r
                packaging, has_parent, deps = r
                if has_parent:
                    continue  # unresolved versions: Maven resolves below this
                for dg, da, dv, dt in deps:
                    if (dg, da) in excl or (dg, '*') in excl:
                        continue
                    if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                        best[(dg, da)] = dv
                        changed = True
                    q.append((dg, da, dv, t))
        mainreach = reach_main
        if changed:
            continue
        # align atomic groups (what Gradle's module-metadata constraints do): every artifact of an
        # androidx group, and of org.jetbrains.kotlin, at the highest version seen in that group
        groups = {}
        for (g, a), v in best.items():
            if g.startswith('androidx.') or g == 'org.jetbrains.kotlin':
                if vkey(v) > vkey(groups.get(g, '0')):
                    groups[g] = v
        want = [(g, a, groups[g]) for (g, a), v in best.items() if g in groups and v != groups[g]]
        fetch(want)
        for g, a, v in want:
            if os.path.exists(pom_path(g, a, v)):
                best[(g, a)] = v
                changed = True
    # print
    mgmt, deps = [], []
    for (g, a), v in sorted(best.items()):
        packaging, has_parent, _ = info.get((g, a), ('missing', False, []))
        if packaging == 'missing':
            print(f'<!-- NOT SERVED: {g}:{a}:{v} -->')
            continue
        if packaging == 'pom':
            continue  # POM-only (e.g. kotlin-stdlib-common 2.x): nothing to put on a class path
        t = '<type>aar</type>' if packaging == 'aar' else ''
        flat = not has_parent
        ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if flat else \
            ('<exclusions>' + ''.join(f'<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>'
                                      for eg, ea in sorted(excl)) + '</exclusions>' if excl else '')
        scope = '' if (g, a) in mainreach else '<scope>test</scope>'
        mgmt.append(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{ex}</dependency>')
        deps.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>{t}{scope}</dependency>')
    print('  <!-- dependencyManagement -->'); print('\n'.join(mgmt))
    print('  <!-- dependencies -->'); print('\n'.join(deps))

if __name__ == '__main__':
    main(sys.argv[1:])
