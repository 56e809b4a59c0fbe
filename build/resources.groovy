// Links the app's resources with the AARs' resources using aapt2 (run by gmavenplus from pom.xml).
// The ids of the checked-in R classes (com.nordelin.ananda and accompanist drawablepainter) are kept
// through --stable-ids; the R classes of the library packages are written from the linked ids.
def target = new File(project.build.directory)
def aars = new File(target, 'aars')
def work = new File(target, 'res-build'); work.mkdirs()
def libZips = new File(work, 'lib'); libZips.mkdirs()
def gen = new File(work, 'r')
def base = project.basedir
def unzip = { File zip, File dir ->
    new java.util.zip.ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name); out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}
// each AAR is unpacked to aars/<group>-<artifact>, the jars in its libs/ merged into its classes.jar;
// the AAR artifact itself then stands for that classes.jar on the class paths (Maven keeps the same
// artifact objects for the later plugins of the build, but not a changed artifact set)
def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('jar')
handler.addedToClasspath = true
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aars, "${a.groupId}-${a.artifactId}")
    def jar = new File(dir, 'classes.jar')
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
        def parts = ([jar] + ((new File(dir, 'libs').listFiles() ?: []) as List)).findAll { it.exists() }
        def merged = new File(dir, 'merged.jar')
        def names = [] as Set
        new java.util.zip.ZipOutputStream(new FileOutputStream(merged)).withCloseable { out ->
            parts.each { part ->
                new java.util.zip.ZipFile(part).withCloseable { z ->
                    z.entries().findAll { !it.directory && names.add(it.name) }.each { e ->
                        out.putNextEntry(new java.util.zip.ZipEntry(e.name)); out << z.getInputStream(e); out.closeEntry()
                    }
                }
            }
        }
        merged.renameTo(jar)
    }
    a.file = jar
    a.artifactHandler = handler
}
def aapt2 = new File(target, 'aapt2/aapt2')
if (!aapt2.exists()) unzip(project.artifacts.find { it.artifactId == 'aapt2' }.file, aapt2.parentFile)
aapt2.setExecutable(true)
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
def arm = System.getProperty('os.arch') in ['aarch64', 'arm64']

def aapt = { List args ->
    def cmd = arm ? ['qemu-x86_64', '-cpu', 'max', '-L', '/usr/x86_64-linux-gnu',
                     '/usr/x86_64-linux-gnu/lib/ld-linux-x86-64.so.2', '--library-path',
                     '/usr/x86_64-linux-gnu/lib', aapt2.path] : [aapt2.path]
    def p = new ProcessBuilder((cmd + args)*.toString()).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("aapt2 ${args[0]} failed:\n" + out)
}

// one compiled zip per AAR that has resources, and the package of each
def packages = [] as LinkedHashSet
def zips = []
aars.listFiles().findAll { it.isDirectory() }.sort { it.name }.each { dir ->
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = (manifest.text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.listFiles().length > 0) {
        def zip = new File(libZips, dir.name + '.zip')
        if (!zip.exists()) aapt(['compile', '--dir', res, '-o', zip])
        zips << zip
    }
}
def appZip = new File(work, 'app.zip')
aapt(['compile', '--dir', new File(base, 'src/main/res'), '-o', appZip])

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def linkArgs = ['link', '-I', androidAll, '--manifest', manifest, '--auto-add-overlay', '--no-version-vectors']
zips.each { linkArgs += ['-R', it] }
linkArgs += ['-R', appZip]

// first pass: the names aapt2 gives every resource
def allIds = new File(work, 'ids-all.txt')
aapt(linkArgs + ['--emit-ids', allIds, '-o', new File(work, 'pass1.ap_')])

// the ids of the checked-in R classes, by type and field name
def fixed = [:]
['src/main/java/com/nordelin/ananda/R.java', 'src/main/java/com/google/accompanist/drawablepainter/R.java'].each { path ->
    def type = null
    new File(base, path).eachLine { line ->
        def c = (line =~ /static final class (\w+)/)
        if (c.find()) { type = c.group(1); return }
        def f = (line =~ /public static int (\w+) = (-?\d+);/)
        if (f.find() && type) fixed["${type}/${f.group(1)}"] = Long.parseLong(f.group(2))
    }
}
def stable = new File(work, 'stable-ids.txt')
stable.withWriter { w ->
    allIds.eachLine { line ->
        def m = (line =~ /^([^:]+):(\w+)\/(\S+) = /)
        if (!m.find()) return
        def id = fixed["${m.group(2)}/${m.group(3).replaceAll(/[.\-]/, '_')}"]
        if (id != null) w.println("${m.group(1)}:${m.group(2)}/${m.group(3)} = 0x${Long.toHexString(id)}")
    }
}

// second pass: the apk that Robolectric loads, and the final ids of every symbol
def apk = new File(work, 'app.ap_')
def symbols = new File(work, 'R.txt')
aapt(linkArgs + ['--stable-ids', stable, '--output-text-symbols', symbols, '-o', apk])

// the R class of each library package holds that library's own symbols (its R.txt) with their
// final ids; they are compiled straight into target/classes
def finalIds = [:]
symbols.eachLine { line ->
    def m = (line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/)
    if (m.find()) finalIds["${m.group(2)} ${m.group(3)}"] = [m.group(1), m.group(4)]
}
gen.deleteDir(); gen.mkdirs()
def sources = []
packages.findAll { !(it in ['com.nordelin.ananda', 'com.google.accompanist.drawablepainter']) }.each { pkg ->
    def keys = [] as LinkedHashSet
    aars.listFiles().findAll { new File(it, 'AndroidManifest.xml').exists() && new File(it, 'R.txt').exists() &&
            (new File(it, 'AndroidManifest.xml').text =~ /package="${java.util.regex.Pattern.quote(pkg)}"/).find() }.each { dir ->
        new File(dir, 'R.txt').eachLine { line ->
            def m = (line =~ /^int(?:\[\])? (\w+) (\w+) /)
            if (m.find()) keys << "${m.group(1)} ${m.group(2)}"
        }
    }
    def byType = keys.findAll { finalIds[it] }.groupBy { it.split(' ')[0] }
    def src = new StringBuilder("package ${pkg};\npublic final class R {\n")
    byType.each { type, names ->
        src << "  public static final class ${type} {\n"
        names.each { key ->
            def (kind, value) = finalIds[key]
            src << "    public static final ${kind} ${key.split(' ')[1]} = ${value};\n"
        }
        src << "  }\n"
    }
    src << "}\n"
    def file = new File(gen, pkg.replace('.', '/') + '/R.java'); file.parentFile.mkdirs(); file.text = src
    sources << file
}
def classes = new File(project.build.outputDirectory); classes.mkdirs()
def javac = javax.tools.ToolProvider.systemJavaCompiler
if (javac.run(null, null, null, (['-nowarn', '-d', classes.path] + sources*.path) as String[]) != 0)
    throw new RuntimeException('compiling the library R classes failed')

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\nandroid_merged_manifest=${manifest.absolutePath}\nandroid_custom_package=com.nordelin.ananda\n"
