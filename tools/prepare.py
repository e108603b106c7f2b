#!/usr/bin/env python3
"""Prepares what Maven can't do for an Android app: run by the build in generate-sources.

1. Unzips each AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and
   libs/*.jar) into target/aar-classes, linked into target/classes, which every compile, test and
   exec class path holds; its res/ and R.txt into target/aar/<name>.
2. Runs Debian's aapt over src/main/res and the AARs' res, against framework-res.apk: it writes the
   app's R (com.norravia.pk.R) and target/resources.ap_, the resource package Robolectric loads.
   Of the pins in res/values/public.xml it hands aapt those whose resource is defined (aapt refuses
   a pin without one): target/res-app is src/main/res with that public.xml.
3. Writes the other R classes that the code names (R_PACKAGES) and each AAR's own R, with the
   app's values, as AGP does.
4. Builds target/generated-sources/app: a link to each source file of src/main/java and stubs/sdk
   that tools/excluded.txt does not name, and the R classes. Both compilers read that folder.
5. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest,
   the resources and the package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.norravia.pk'
# Other packages whose R the code imports; each gets the app's R under its own name.
R_PACKAGES = [
    'olx.com.autosposting', 'com.solrarel.ragnarok', 'com.solrarel.ragnarok.data',
    'com.solrarel.notificationhub', 'app.resources', 'app.ads.baxter.sdk', 'app.gallery',
    'olx.com.customviews', 'com.norravia.polaris', 'com.altezo.gallery', 'app.feature.pelronix',
    'app.core.resources', 'app.autos.resources', 'pl.velvolin',
]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SOURCE_DIRS = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'sdk')]
GEN = os.path.join(TARGET, 'generated-sources', 'app')


def unpack_aars():
    aar_dir = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'aar-classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        src = os.path.join(aar_dir, name)
        out = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src)):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(src) as z:
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(entry, out)
                    elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        z.extract(entry, out)
                        jar = os.path.join(out, entry)
                        with zipfile.ZipFile(jar) as cz:
                            for member in cz.namelist():
                                # the .kotlin_module files name the facade classes that hold a
                                # library's top-level Kotlin functions (viewModelScope, navArgs, ...)
                                if not member.startswith('META-INF/') or member.endswith('.kotlin_module'):
                                    cz.extract(member, classes)
            fix_framework_attrs(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        manifest = os.path.join(out, 'AndroidManifest.xml')
        package = None
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            package = m.group(1) if m else None
        libs.append((name[:-4], out, package))
    current = {name for name, _, _ in libs}
    for name in os.listdir(os.path.join(TARGET, 'aar')):
        if name not in current:
            shutil.rmtree(os.path.join(TARGET, 'aar', name))
    subprocess.run(['cp', '-rlf', classes + '/.', os.path.join(TARGET, 'classes')], check=True)
    return libs


def fix_framework_attrs(res):
    """aapt v1 refuses a library that re-declares a framework attribute with a format, and reads
    no <id name="x"/> tag, which aapt2 writes for <item type="id" name="x"/>."""
    values = os.path.join(res, 'values')
    if not os.path.isdir(values):
        return
    for name in os.listdir(values):
        path = os.path.join(values, name)
        text = open(path, encoding='utf-8').read()
        fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
        fixed = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', fixed)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)


VALUE_TAG = re.compile(r'<(string|color|dimen|integer|bool|plurals|drawable|fraction|string-array|'
                       r'integer-array|array)\s[^>]*?name="([^"]+)"')
ITEM_TAG = re.compile(r'<item\s[^>]*?(?:type="(\w+)"[^>]*?name="([^"]+)"|name="([^"]+)"[^>]*?type="(\w+)")')
NEW_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def defined_resources(res_dirs):
    """The (type, name) pairs that the given res folders define."""
    found = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            rtype = folder.split('-')[0]
            path = os.path.join(res, folder)
            for name in os.listdir(path):
                file = os.path.join(path, name)
                if rtype != 'values':
                    found.add((rtype, name.split('.')[0]))
                if not name.endswith('.xml'):
                    continue
                text = open(file, encoding='utf-8', errors='replace').read()
                for m in NEW_ID.finditer(text):
                    found.add(('id', m.group(1)))
                if rtype == 'values':
                    for m in VALUE_TAG.finditer(text):
                        kind = {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
                        found.add((kind, m.group(2)))
                    for m in ITEM_TAG.finditer(text):
                        found.add((m.group(1) or m.group(4), m.group(2) or m.group(3)))
    return found


def app_res(libs):
    src = os.path.join(ROOT, 'src', 'main', 'res')
    out = os.path.join(TARGET, 'res-app')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel == os.path.join('values', 'public.xml'):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(dirpath, f), os.path.join(out, rel))
    public = os.path.join(src, 'values', 'public.xml')
    if os.path.exists(public):
        defined = defined_resources([src] + [os.path.join(o, 'res') for _, o, _ in libs])
        lines = [l for l in open(public, encoding='utf-8')
                 if not (m := re.search(r'<public type="(\w+)" name="([^"]+)"', l)) or m.groups() in defined]
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8').writelines(lines)
    return out


def run_aapt(libs):
    gen_r = os.path.join(TARGET, 'r-gen')
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '--custom-package', APP_PACKAGE,
           '-J', gen_r, '-F', os.path.join(TARGET, 'resources.ap_')]
    cmd += ['-S', app_res(libs)]
    for _, out, _ in libs:
        if os.path.isdir(os.path.join(out, 'res')):
            cmd += ['-S', os.path.join(out, 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    return open(os.path.join(gen_r, *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8').read()


def parse_r(text):
    """Maps each resource type of an aapt R.java to its fields: name -> declaration text."""
    types = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        fields = {}
        for f in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(.*?);', m.group(2), re.S):
            fields[f.group(2)] = (f.group(1), f.group(3))
        types[m.group(1)] = fields
    return types


def write_r(package, types, wanted=None):
    """Writes package.R with the app's values; with wanted (type -> name -> kind), only those names,
    as 0 or {} where the app's resources lack one."""
    lines = ['/* Written by tools/prepare.py from the app\'s resources. */',
             f'package {package};', '', 'public final class R {']
    for rtype in sorted(wanted if wanted is not None else types):
        fields = types.get(rtype, {})
        names = wanted[rtype] if wanted is not None else {n: k for n, (k, _) in fields.items()}
        lines.append(f'    public static final class {rtype} {{')
        for name in sorted(names):
            kind, value = fields.get(name, (names[name], '{}' if names[name] == 'int[]' else '0'))
            lines.append(f'        public static final {kind} {name} = {value};')
        lines.append('    }')
    lines.append('}')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def write_library_rs(types, libs):
    done = {APP_PACKAGE, *R_PACKAGES}
    for _, out, package in libs:
        rtxt = os.path.join(out, 'R.txt')
        if not package or package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        wanted = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                wanted.setdefault(parts[1], {})[parts[2]] = parts[0]
        if wanted:
            write_r(package, types, wanted)


def link_sources():
    excluded = set()
    listing = os.path.join(ROOT, 'tools', 'excluded.txt')
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    keep = set()
    for base in SOURCE_DIRS:
        if not os.path.isdir(base):
            continue
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, base)
                if rel in excluded:
                    continue
                keep.add(rel)
                dst = os.path.join(GEN, rel)
                if os.path.islink(dst) and os.readlink(dst) == src:
                    continue
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if os.path.lexists(dst):
                    os.remove(dst)
                os.symlink(src, dst)
    for dirpath, _, files in os.walk(GEN):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.islink(path) and os.path.relpath(path, GEN) not in keep:
                os.remove(path)


def write_test_config():
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        f.write(f'android_resource_apk={TARGET}/resources.ap_\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


def main():
    os.makedirs(GEN, exist_ok=True)
    libs = unpack_aars()
    r_text = run_aapt(libs)
    types = parse_r(r_text)
    write_r(APP_PACKAGE, types)
    for package in R_PACKAGES:
        write_r(package, types)
    write_library_rs(types, libs)
    link_sources()
    write_test_config()


if __name__ == '__main__':
    main()
