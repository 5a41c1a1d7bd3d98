"""Makes an AAR's resources readable by Debian's aapt (API 29, aapt 1), in place.

- <id name=…/> in values becomes <item type="id" …/>; attributes newer than API 29 (lStar) go;
- an attribute named twice in one declare-styleable is kept once, android: attributes get no format;
- a dimen in percent (a fraction, which aapt 1 refuses there) becomes a float;
- folders for API 30 and later go;
- every @id/x that a file uses is declared, as aapt 1 does not read ids ahead.
"""
import re, shutil, sys, pathlib

res = pathlib.Path(sys.argv[1])
ids = set()
for d in list(res.iterdir()):
    if re.search(r"-v(3\d|[4-9]\d)$", d.name):
        shutil.rmtree(d)
for f in res.rglob("*.xml"):
    s = f.read_text(encoding="utf-8")
    t = re.sub(r'<id name="([^"]*)" */>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r' android:lStar="[^"]*"|<attr name="android:lStar"/>', "", t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]*)">(\d+)%</dimen>',
               lambda m: '<item name="%s" type="dimen" format="float">%g</item>' % (m.group(1), int(m.group(2)) / 100), t)

    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]*)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    t = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, t, flags=re.S)
    if t != s:
        f.write_text(t, encoding="utf-8")
    ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', t))
if ids:
    (res / "values").mkdir(exist_ok=True)
    (res / "values" / "aapt-ids.xml").write_text(
        "<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
