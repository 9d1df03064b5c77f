#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt for the checkout it is run in: the largest set of sources
(under src/main/java; stubs/ always in) that compiles with kotlinc+javac, by dropping the files that
show errors until none do. Run `mvn -q -B compile` first once (for target/classes: aar classes + R).
usage: python3 build/select-sources.py [--keep-out FILE...]   (run from the repo root)
Prints the errors of the last dropped files to target/select-errors.txt."""
import subprocess, re, os, sys, glob, shutil
root = os.getcwd()
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/')
KC = ':'.join([M2+'kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar', M2+'kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',
               M2+'kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar', M2+'kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar', os.path.expanduser('~/.m2/repository/org/jetbrains/annotations/24.1.0/annotations-24.1.0.jar'), '/root/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar',
               glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/*.jar'))[0]])
subprocess.run('mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=compile', shell=True, check=True, stdout=subprocess.DEVNULL)
gen = [p for p in glob.glob('target/generated-sources/r/**/*.java', recursive=True)]
# the archives' classes.jar (target/classes also holds our own previously compiled classes, which must not hide errors)
base = ':'.join(sorted(glob.glob('target/aar/*/classes.jar')))
cp = base + ':' + open('target/cp.txt').read().strip()
stubs = [p for p in glob.glob('stubs/**/*.*', recursive=True) if p.endswith(('.java', '.kt'))]
keep_out = set(sys.argv[2:]) if len(sys.argv) > 1 and sys.argv[1] == '--keep-out' else set()
# files that compile alone but must stay out are named on the command line
allsrc = sorted(p for p in glob.glob('src/main/java/**/*.*', recursive=True) if p.endswith(('.java', '.kt')))
cand = [p for p in allsrc if not re.search(r'\.\d+\.(java|kt)$', p) and p not in keep_out]
errs = {}
reasons = {}  # a dropped file's first error, for the README
def kotlinc(kts, javas):
    out = 'target/select-kt'; shutil.rmtree(out, ignore_errors=True)
    if not kts: return set(), out
    open('target/kargs.txt', 'w').write('\n'.join(kts + javas + stubs + gen))
    r = subprocess.run(['java', '-Xmx4g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn',
                        '-jvm-target', '17', '-Xno-call-assertions', '-Xno-param-assertions', '-Xjvm-default=all-compatibility', '-cp', cp, '-d', out, '@target/kargs.txt'], capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r'^(?:e: )?(?:file://)?(' + re.escape(root) + r'/)?(src/main/java/[^:]+\.(?:kt|java)):\d+:\d+', r.stderr, re.M):
        bad.add(m.group(2)); errs[m.group(2)] = r.stderr
        line = r.stderr[m.end():].split('\n', 1)[0]
        reasons.setdefault(m.group(2), re.sub(r'^[: ]*(error: )?', '', line).strip())
    if r.returncode and not bad: print(r.stderr[-3000:]); sys.exit(1)
    return bad, out
def javac(javas, ktout):
    open('target/jargs.txt', 'w').write('\n'.join(javas + [s for s in stubs if s.endswith('.java')] + gen))
    r = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', 'target/select-out', '-cp', ktout + ':' + cp,
                        '-implicit:none', '-sourcepath', '', '@target/jargs.txt'], capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r'^(src/main/java/[^:]+\.java):\d+: error: (.*)\n(?:.*\n){2}(?:\s*symbol:\s*(.*))?', r.stderr, re.M):
        bad.add(m.group(1))
        reasons.setdefault(m.group(1), m.group(2).strip() + (': ' + m.group(3).strip() if m.group(3) else ''))
    if r.returncode and not bad: print(r.stderr[-3000:]); sys.exit(1)
    open('target/select-javac.txt', 'w').write(r.stderr)
    return bad
it = 0
while True:
    it += 1
    kts = [p for p in cand if p.endswith('.kt')]; javas = [p for p in cand if p.endswith('.java')]
    kbad, ktout = kotlinc(kts, javas)
    if kbad:
        print(it, 'kotlin: drop', len(kbad), flush=True); cand = [p for p in cand if p not in kbad]; continue
    jbad = javac(javas, ktout)
    print(it, 'java', len(javas), 'kt', len(kts), 'drop', len(jbad), flush=True)
    if not jbad: break
    cand = [p for p in cand if p not in jbad]
out = sorted(set(allsrc) - set(cand))
open('build/excluded-sources.txt', 'w').write(''.join(p + '\n' for p in out))
open('target/excluded-reasons.txt', 'w').write(''.join(p + '\t' + reasons.get(p, 'a piece A.2 of a class A, or kept out on the command line') + '\n' for p in out))
print('in the build:', len(cand), ' excluded:', len(out))
