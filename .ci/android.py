"""What the Android Gradle plugin would do before compiling, for Maven: python3 .ci/android.py TARGET R_DIR

Rewrites betterpickers (support library) to androidx with jetifier, unpacks every AAR that
maven-dependency-plugin copied to TARGET/aar (classes into TARGET/classes, androidx.test ones into
TARGET/test-classes), merges the library manifests into the app's, and compiles the app's and the
libraries' resources with aapt into TARGET/app.ap_ and R classes into R_DIR."""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target, r_dir = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')

aars = sorted(glob.glob(f'{target}/aar/*.aar'))
for aar in aars:
    if 'betterpickers' in aar:
        subprocess.run(['java', '-cp', f'{target}/jetifier/*', '.ci/Jetify.java', aar, aar + '.jetified'], check=True)
        os.replace(aar + '.jetified', aar)

libs = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = f'{target}/aar-unpacked/{name}'
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    classes = f'{target}/test-classes' if name.startswith('androidx.test.') else f'{target}/classes'
    for jar in glob.glob(f'{out}/classes.jar') + glob.glob(f'{out}/libs/*.jar'):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes)
    if not name.startswith('androidx.test.'):
        libs.append(out)


def edit(path, fix):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = fix(text)
    if new is None:
        os.remove(path)
    elif new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def fix_values(text):
    # aapt v1 reads ids only as <item type="id">, and knows the framework of API 29 only.
    if '@android:color/system_' in text:
        return None
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<item name="android:clipToOutline">[^<]*</item>', '', text)
    return text.replace('<attr name="android:lStar"/>', '<attr name="lStar" format="float"/>')


packages, res_dirs = [], []
for lib in libs:
    res = f'{lib}/res'
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    for path in glob.glob(f'{res}/values*/*.xml'):
        edit(path, fix_values)
    for path in glob.glob(f'{res}/layout*/*.xml'):
        # Forward references; the switch style of betterpickers' unused recurrence picker is not to be had.
        edit(path, lambda t: t.replace('"@id/', '"@+id/').replace(
            'style="@style/Widget.Holo.Light.CompoundButton.Switch"', ''))
    for path in glob.glob(f'{res}/*/*.xml'):
        edit(path, lambda t: t.replace('@android:dimen/system_app_widget_background_radius', '16dp'))
    res_dirs.append(res)
    packages.append(ET.parse(f'{lib}/AndroidManifest.xml').getroot().get('package'))


def order(res):
    # Overlays: the first -S wins, so the libraries that build on others come first, core last.
    for i, key in enumerate(['betterpickers', 'glance', 'material', 'appcompat']):
        if key in res:
            return i
    return 9 if '/androidx.core.core-' in res else 5


res_dirs.sort(key=order)

# Manifest merge: the libraries' components and permissions join the app's application.
manifest = ET.parse('src/main/AndroidManifest.xml')
app_root = manifest.getroot()
app_package = app_root.get('package')
application = app_root.find('application')
known = {(e.tag, e.get(A + 'name')): e for e in application}
for lib in libs:
    root = ET.parse(f'{lib}/AndroidManifest.xml').getroot()
    for perm in root.findall('uses-permission'):
        if not any(p.get(A + 'name') == perm.get(A + 'name') for p in app_root.findall('uses-permission')):
            app_root.insert(0, perm)
    lib_app = root.find('application')
    for e in (lib_app if lib_app is not None else []):
        key = (e.tag, e.get(A + 'name'))
        if key in known:
            known[key].extend(m for m in e if m.tag == 'meta-data')
        else:
            known[key] = e
            application.append(e)
merged = f'{target}/AndroidManifest.xml'
text = ET.tostring(app_root, encoding='unicode').replace('${applicationId}', app_package)
with open(merged, 'w', encoding='utf-8') as f:
    f.write(text)

os.makedirs(r_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', merged,
       '-I', FRAMEWORK, '-S', 'src/main/res']
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['-A', 'src/main/assets', '--extra-packages', ':'.join(packages), '-J', r_dir, '-F', f'{target}/app.ap_']
subprocess.run(cmd, check=True)

# androidx.core reads ColorStateListItem_android_lStar: it stands for the local lStar above.
for path in glob.glob(f'{r_dir}/**/R.java', recursive=True):
    edit(path, lambda t: re.sub(r'(\n\s*public static int ColorStateListItem_)lStar(\s*=\s*\d+;)',
                                r'\1lStar\2\1android_lStar\2', t))
