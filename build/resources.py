#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: python3 build/resources.py BASEDIR TARGET

1. Unpacks every AAR that Maven copied to TARGET/aar-files into TARGET/aar, and puts its classes (classes.jar and libs/*.jar) into TARGET/classes
   (test-only AARs into TARGET/test-classes), so that kotlinc, javac and surefire see them.
2. Copies each AAR's res/ to TARGET/aar-res with the rewrites Debian's aapt1 needs to link it
   (aapt2-only syntax, resources for API 30 and up).
3. Links src/main/res with them against the framework-res.apk of android-framework-res, writing R.java for the app,
   com.welmerel.cartoon and every library package into TARGET/generated-sources/r, and TARGET/resources.ap_.
   src/main/res is linked from a copy that gains values/public.xml and values/ids.xml, made from the R$ pieces in
   com/welmerel/cartoon (and com/zaldaria/csj): each resource that they name and res/ defines keeps its R$ value, and
   every other type gets one pin into a free type slot, since aapt1 must find attr first (so anim moves off 0x01).
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
AAR_FILES = os.path.join(TARGET, 'aar-files')
AAR_DIR = os.path.join(TARGET, 'aar')
RES_OUT = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
APP_RES_COPY = os.path.join(TARGET, 'app-res')
R_PIECES = [os.path.join(BASE, 'src', 'main', 'java', 'com', 'welmerel', 'cartoon'),
            os.path.join(BASE, 'src', 'main', 'java', 'com', 'zaldaria', 'csj')]
VALUE_TYPES = {'string', 'color', 'dimen', 'bool', 'integer', 'style', 'attr', 'array', 'plurals', 'fraction',
               'string-array', 'integer-array', 'declare-styleable'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = {'androidx.test.monitor', 'androidx.test.espresso.espresso-idling-resource'}
# R classes the code uses besides the app's and the libraries' own.
EXTRA_PACKAGES = ['com.welmerel.cartoon', 'com.tencent.liteav.demo.superplayer', 'com.umeng.umzid']


def unpack_classes(name, aar):
    dest = os.path.join(TARGET, 'test-classes' if name in TEST_ONLY else 'classes')
    jars = [os.path.join(aar, 'classes.jar')]
    libs = os.path.join(aar, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith('/') or entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                    continue
                z.extract(entry, dest)


def qualifier_too_new(dirname):
    m = re.search(r'-v(\d+)$', dirname)
    return m is not None and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = re.sub(r'<id(\s+name="[^"]*")\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id(\s+name="[^"]*")\s*>\s*</id>', r'<item type="id"\1/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)

    def drop_format(m):
        return re.sub(r'\s+format="[^"]*"', '', m.group(0))
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>', drop_format, text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(name, src):
    dest = os.path.join(RES_OUT, name)
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for sub in sorted(os.listdir(src)):
        if qualifier_too_new(sub):
            continue
        os.makedirs(os.path.join(dest, sub), exist_ok=True)
        for f in os.listdir(os.path.join(src, sub)):
            path = os.path.join(src, sub, f)
            out = os.path.join(dest, sub, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            if sub.startswith('values'):
                text = rewrite_values(text, macros)
            else:
                text = inline_macros(text, macros)
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                if sub.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            with open(out, 'w', encoding='utf-8') as fh:
                fh.write(text)
    return dest


def r_pieces():
    """{type: {name: id}} from the R$<type>.java pieces."""
    values = {}
    for folder in R_PIECES:
        for f in sorted(os.listdir(folder)):
            m = re.match(r'R\$(\w+)\.java$', f)
            if not m or m.group(1) == 'styleable':
                continue
            with open(os.path.join(folder, f), encoding='utf-8') as fh:
                for name, value in re.findall(r'int (\w+)\s*=\s*(0x7f[0-9a-f]{6});', fh.read()):
                    values.setdefault(m.group(1), {})[name] = int(value, 16)
    return values


def defined_resources(res_dirs):
    """{type: {field name: resource name}} defined in res folders (values entries and files)."""
    found = {}
    for res in res_dirs:
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                path = os.path.join(res, sub, f)
                if kind != 'values':
                    found.setdefault(kind, {})[f.split('.')[0]] = f.split('.')[0]
                    continue
                with open(path, encoding='utf-8') as fh:
                    text = fh.read()
                for tag, attrs in re.findall(r'<([\w-]+)\s+([^>]*?name="[^"]+"[^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                    if tag == 'item':
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if not t:
                            continue
                        tag = t.group(1)
                    elif tag == 'attr' and name.startswith('android:'):
                        continue
                    elif tag in ('string-array', 'integer-array'):
                        tag = 'array'
                    elif tag not in VALUE_TYPES:
                        continue
                    if tag != 'declare-styleable':
                        found.setdefault(tag, {})[name.replace('.', '_')] = name
    return found


def app_res_with_pins(lib_res_dirs):
    shutil.rmtree(APP_RES_COPY, ignore_errors=True)
    shutil.copytree(APP_RES, APP_RES_COPY)
    pieces = r_pieces()
    os.makedirs(os.path.join(APP_RES_COPY, 'values'), exist_ok=True)
    with open(os.path.join(APP_RES_COPY, 'values', 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        fh.writelines('    <item type="id" name="%s"/>\n' % n for n in sorted(pieces['id']))
        fh.write('</resources>\n')
    own = defined_resources([APP_RES_COPY])
    libs = defined_resources(lib_res_dirs)
    pins, used_slots = [], set()
    for kind, names in sorted(pieces.items()):
        slots = {v >> 16 & 0xff for v in names.values()}
        if kind == 'anim':
            continue
        used_slots |= slots
        for name, value in sorted(names.items()):
            if name in own.get(kind, ()):
                pins.append((kind, own[kind][name], value))
        if not own.get(kind, {}).keys() & names.keys() and kind in libs:
            pins.append((kind, sorted(libs[kind].values())[0], max(names.values()) + 1))
    free = [t for t in range(2, 0x40) if t not in used_slots]
    # Every other type present gets one pin, so that aapt1 places none of them at 0x01.
    for kind in sorted(set(own) | set(libs)):
        if kind in pieces and kind != 'anim' or kind == 'styleable':
            continue
        names = sorted((own.get(kind) or libs.get(kind)).values())
        value = 0x7f000000 | free.pop(0) << 16
        if kind == 'anim':
            named = {n: v & 0xffff for n, v in pieces['anim'].items() if n in own.get('anim', ())}
            pins += [(kind, own['anim'][n], value | e) for n, e in sorted(named.items())]
            if named:
                continue
        pins.append((kind, names[0], value))
    with open(os.path.join(APP_RES_COPY, 'values', 'public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        fh.writelines('    <public type="%s" name="%s" id="0x%08x"/>\n' % p for p in pins)
        fh.write('</resources>\n')


def manifest_package(aar):
    path = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isfile(path):
        return None
    with open(path, encoding='utf-8') as fh:
        m = re.search(r'package="([^"]+)"', fh.read())
    return m.group(1) if m else None


def main():
    stamp = os.path.join(AAR_DIR, '.unpacked')
    fresh = not os.path.exists(stamp)
    names = sorted(f[:-4] for f in os.listdir(AAR_FILES) if f.endswith('.aar'))
    if fresh:
        for name in names:
            with zipfile.ZipFile(os.path.join(AAR_FILES, name + '.aar')) as z:
                z.extractall(os.path.join(AAR_DIR, name))
    res_dirs, packages = [], []
    for name in names:
        aar = os.path.join(AAR_DIR, name)
        if fresh:
            unpack_classes(name, aar)
        if name in TEST_ONLY:
            continue
        pkg = manifest_package(aar)
        if pkg:
            packages.append(pkg)
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(copy_res(name, res) if fresh else os.path.join(RES_OUT, name))
    open(stamp, 'w').close()

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    app_res_with_pins(res_dirs)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '-F', APK, '-S', APP_RES_COPY]
    for d in res_dirs:
        cmd += ['-S', d]
    extra = sorted(set(packages + EXTRA_PACKAGES) - {'com.zaldaria.cartoon'})
    cmd += ['--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)

    # core's ColorStateListInflaterCompat reads this index, whose android:lStar attr aapt1 (API 29) cannot link.
    for root, _, files in os.walk(GEN):
        for f in files:
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) + '\n    public static final int '
                                    'ColorStateListItem_android_lStar = %s;' % m.group(1))
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(text)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zaldaria.cartoon\n'
                 % (MANIFEST, APK))


if __name__ == '__main__':
    main()
