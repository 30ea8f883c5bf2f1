// Runs at Maven's initialize phase (gmavenplus), before both compilers:
//  1. links the sources that are built (src/main/java less build/left-out.txt) into ${built.sources};
//  2. puts each AAR's classes.jar (and libs/*.jar) on the compile and test class paths;
//  3. merges the app's and the AARs' resources, leaving out what the API 29 framework-res lacks,
//     and runs Debian's aapt: R.java for the app, an R for each library package, and the resource
//     package that Robolectric reads (test_config.properties).
import groovy.xml.XmlSlurper
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties

// 1. the built sources: src/main/java less the left-out list, and stubs/java
def javaRoot = new File(base, 'src/main/java').toPath()
def built = new File(props['built.sources'])
if (built.exists()) built.deleteDir()
built.mkdirs()
def matchers = []
new File(base, 'build/left-out.txt').eachLine { line ->
    def pattern = line.replaceAll(/#.*/, '').trim()
    if (pattern) matchers << FileSystems.default.getPathMatcher('glob:' + pattern)
}
int linked = 0, left = 0
Files.walk(javaRoot).filter { Files.isRegularFile(it) }.forEach { p ->
    def rel = javaRoot.relativize(p)
    def name = rel.toString()
    if (!(name.endsWith('.java') || name.endsWith('.kt'))) return
    if (matchers.any { it.matches(rel) }) { left++; return }
    def link = built.toPath().resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, p.toAbsolutePath())
    linked++
}
// stand-ins for what cannot be had here (README.md lists them) compile with the app
def stubRoot = new File(base, 'stubs/java').toPath()
if (Files.isDirectory(stubRoot)) Files.walk(stubRoot).filter { Files.isRegularFile(it) }.forEach { p ->
    def link = built.toPath().resolve(stubRoot.relativize(p))
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, p.toAbsolutePath())
}
log.info("built sources: ${linked} linked, ${left} left out (build/left-out.txt)")

// 2. AAR classes
def aarRoot = new File(target, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def libraries = []   // [dir, package]
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def done = new File(dir, '.unpacked')
    if (!done.exists()) {
        dir.deleteDir()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        done.text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { jar ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + jar.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        extra.file = jar
        extraJars << extra
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? new XmlSlurper().parse(manifest).@package.toString() : ''
    if (pkg) libraries << [dir, pkg]
}
extraJars.each { project.artifacts.add(it) }

// 3. resources
def aapt = 'aapt'
def frameworkRes = props['framework.res']
def known = (aapt + ' dump resources ' + frameworkRes).execute().text.findAll(/android:attr\/([A-Za-z0-9_]+)/) { m, n -> n } as Set
def merged = new File(target, 'aar-res')
def resDirs = []
libraries.each { lib ->
    def (dir, pkg) = lib
    def res = new File(dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    def out = new File(merged, dir.name)
    def done = new File(merged, dir.name + '.filtered')
    if (!done.exists()) {
        out.deleteDir()
        // macros (an aapt2 feature) are expanded in place
        def macros = [:]
        res.eachFileRecurse { f ->
            if (f.isFile() && f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
            }
        }
        res.eachFileRecurse { f ->
            if (!f.isFile()) return
            def rel = res.toPath().relativize(f.toPath()).toString()
            def folder = f.parentFile.name
            def api = (folder =~ /-v(\d+)/)
            if (api.find() && (api.group(1) as int) > 29) return
            def dest = new File(out, rel)
            dest.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
            def text = f.text
            text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            text = text.replaceAll(/(?s)<overlayable.*?<\/overlayable>/, '')
            text = text.replaceAll(/(?s)<staging-public-group.*?<\/staging-public-group>/, '')
            text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
            // attributes of the framework that API 29 lacks
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<attr [^>]*name="android:([A-Za-z0-9_]+)"[^>]*\/>/) { all, n -> n in known ? "<attr name=\"android:${n}\"/>" : '' }
            text = text.replaceAll(/(?s)<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*<\/item>/) { all, n -> n in known ? all : '' }
            text = text.replaceAll(/(?s)<item name="android:([A-Za-z0-9_]+)"[^>]*\/>/) { all, n -> n in known ? all : '' }
            text = text.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, n -> (n in known || n == 'name' || !(folder.startsWith('layout') || folder.startsWith('drawable') || folder.startsWith('color') || folder.startsWith('anim') || folder.startsWith('animator') || folder.startsWith('interpolator') || folder.startsWith('xml') || folder.startsWith('menu') || folder.startsWith('font'))) ? all : '' }
            text = text.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            if (!folder.startsWith('values')) text = text.replace('"@id/', '"@+id/')
            text = text.replaceAll(/\?android:attr\/([A-Za-z0-9_]+)/) { all, n -> n in known ? all : '?attr/colorAccent' }
            dest.text = text
        }
        done.text = ''
    }
    resDirs << out
}

def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def symbols = new File(target, 'r-symbols')
symbols.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkRes, '-J', gen.path, '-F', apk.path,
           '--output-text-symbols', symbols.path]
def appRes = new File(base, 'src/main/res')
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err.toString().readLines().findAll { !it.contains('skipping file') }.take(60).join('\n'))

// the R of each library package, with the app's final values
def values = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def parts = l.split(' ', 4)
    if (parts.length == 4) values[parts[1] + '/' + parts[2]] = l
}
def appPackage = new XmlSlurper().parse(new File(base, 'src/main/AndroidManifest.xml')).@package.toString()
def rPackages = [:]
libraries.each { lib -> def (dir, pkg) = lib; if (new File(dir, 'R.txt').exists()) rPackages.computeIfAbsent(pkg) { [] } << new File(dir, 'R.txt') }
new File(base, 'build/r-packages.txt').eachLine { l -> def p = l.replaceAll(/#.*/, '').trim(); if (p) rPackages.computeIfAbsent(p) { [] } }
rPackages.each { pkg, txts ->
    if (pkg == appPackage || new File(built, pkg.replace('.', '/') + '/R.java').exists()) return
    def wanted = new LinkedHashSet()
    if (txts) txts.each { t -> t.eachLine { l -> def parts = l.split(' ', 4); if (parts.length == 4) wanted << parts[1] + '/' + parts[2] } }
    else wanted.addAll(values.keySet())
    def types = new TreeMap()
    wanted.each { k -> if (values[k]) types.computeIfAbsent(k.split('/')[0]) { [] } << values[k] }
    // a framework attribute that API 29 lacks (styleable X_android_a) reads as its library twin X_a
    wanted.each { k -> def twin = k.replace('_android_', '_'); if (!values[k] && k.startsWith('styleable/') && twin != k && values[twin]) types.computeIfAbsent('styleable') { [] } << values[twin].replace(' ' + twin.split('/')[1] + ' ', ' ' + k.split('/')[1] + ' ') }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { type, lines ->
        sb << "  public static final class ${type} {\n"
        lines.each { l ->
            def parts = l.split(' ', 4)
            if (parts[0] == 'int[]') sb << "    public static final int[] ${parts[2]} = ${parts[3]};\n"
            else sb << "    public static final int ${parts[2]} = ${parts[3]};\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
project.addCompileSourceRoot(gen.path)

// Robolectric reads the merged manifest and the resource package from here
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
