#!/usr/bin/env python3
"""Build step (build/android.sh): writes R.java for each library package.

A library's code reads its own R class (androidx.appcompat.R, com.qmuiteam.qmui.R ...), which an
AAR does not ship. Each library's R gets the names of that AAR's R.txt with the ids that the app's
link gave them (the app's R.txt), so library and app agree on every id.
usage: library_r.py APP_R_TXT OUT_DIR AAR_DIR...
"""
import os
import re
import sys
from collections import defaultdict

LINE = re.compile(r'^(int(?:\[\])?) (\w+) (\w+) (.*)$')


def read(path):
    entries = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = LINE.match(line.strip())
            if m:
                entries[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return entries


def main():
    app_txt, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
    app = read(app_txt)
    by_package = defaultdict(set)
    for aar in aars:
        txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if not (os.path.isfile(txt) and os.path.isfile(manifest)):
            continue
        m = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read())
        if m:
            by_package[m.group(1)].update(read(txt).keys())
    for package, names in by_package.items():
        if package == 'com.galrilin.ofmom':
            continue
        types = defaultdict(list)
        for key in sorted(names):
            if key in app:
                kind, value = app[key]
                if kind == 'int[]':
                    value = value.strip()
                types[key[0]].append((kind, key[1], value))
        lines = ['package %s;' % package, '', 'public final class R {']
        for t in sorted(types):
            lines.append('  public static final class %s {' % t)
            for kind, name, value in types[t]:
                lines.append('    public static final %s %s = %s;' % (kind, name, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
