#!/usr/bin/env python3
"""Compiles the source set as the build does and tells which files fail; keeps tools/excluded.txt.

  python3 tools/check.py                 compile what excluded.txt leaves in; list failing files
  python3 tools/check.py --try F...      the same with the files or folders F taken off the list
  python3 tools/check.py --fix [F...]    take F off the list, then put back each file that fails
                                         (and the files that then fail with it) until all compile;
                                         writes excluded.txt
  python3 tools/check.py --errors F      print the compiler's messages for the file F

Needs `mvn generate-sources` run once (target/aars, target/aar-classes, the R classes). Paths are
relative to src/main/java or stubs/sdk. Errors go to target/check/errors.txt.
"""
import fcntl
import os
import re
import subprocess
import sys
import time

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'check')
LIST = os.path.join(ROOT, 'tools', 'excluded.txt')
BASES = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'sdk')]
GEN = os.path.join(TARGET, 'generated-sources', 'app')
KOTLIN = '2.1.0'


def mvn_classpath(pom_dir, out):
    pom = pom_dir if pom_dir.endswith('.xml') else os.path.join(pom_dir, 'pom.xml')
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(pom):
        subprocess.run(['mvn', '-q', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                        '-Dmdep.includeTypes=jar', '-Dmdep.includeScope=compile'], check=True)
    return open(out).read().strip()


def compiler_classpath():
    os.makedirs(WORK, exist_ok=True)
    pom = os.path.join(WORK, 'kotlinc', 'pom.xml')
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    with open(pom, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>'
                '<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable'
                f'</artifactId><version>{KOTLIN}</version></dependency></dependencies></project>')
    return mvn_classpath(pom, os.path.join(WORK, 'kotlinc.cp'))


def read_list():
    if not os.path.exists(LIST):
        return []
    return [l.strip() for l in open(LIST, encoding='utf-8') if l.strip() and not l.startswith('#')]


def write_list(excluded):
    head = [l for l in open(LIST, encoding='utf-8') if l.startswith('#')] if os.path.exists(LIST) else []
    with open(LIST, 'w', encoding='utf-8') as f:
        f.writelines(head)
        f.writelines(p + '\n' for p in sorted(set(excluded)))


def all_sources():
    files = {}
    for base in BASES:
        for dirpath, _, names in os.walk(base):
            for n in names:
                if n.endswith('.java') or n.endswith('.kt'):
                    path = os.path.join(dirpath, n)
                    files[os.path.relpath(path, base)] = path
    return files


def generated():
    """The R classes that prepare.py writes (the only real files in the link tree)."""
    out = []
    for dirpath, _, names in os.walk(GEN):
        for n in names:
            path = os.path.join(dirpath, n)
            if not os.path.islink(path):
                out.append(path)
    return out


def rel_of(path, files_by_abs):
    path = path.replace('file://', '')
    real = os.path.realpath(path)
    if real in files_by_abs:
        return files_by_abs[real]
    if path.startswith(GEN + os.sep):
        return os.path.relpath(path, GEN)
    return None


def compile_slot():
    """Holds one of three machine-wide slots, so that parallel checks don't exhaust memory."""
    while True:
        for i in range(3):
            handle = open(f'/tmp/tools-check-slot-{i}', 'w')
            try:
                fcntl.flock(handle, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return handle
            except OSError:
                handle.close()
        time.sleep(5)


def compile_set(included, files):
    slot = compile_slot()
    try:
        return compile_in_slot(included, files)
    finally:
        slot.close()


def compile_in_slot(included, files):
    by_abs = {os.path.realpath(p): r for r, p in files.items()}
    lib_cp = mvn_classpath(ROOT, os.path.join(WORK, 'app.cp'))
    cp = os.pathsep.join([os.path.join(TARGET, 'aar-classes'), lib_cp])
    kt = [files[r] for r in included if r.endswith('.kt')]
    java = [files[r] for r in included if r.endswith('.java')] + generated()
    failing = {}
    log = []
    kout = os.path.join(WORK, 'kotlin-classes')
    subprocess.run(['rm', '-rf', kout])
    if kt:
        args = os.path.join(WORK, 'kotlinc.args')
        with open(args, 'w') as f:
            f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                               '-Xjdk-release=17', '-classpath', cp, '-d', kout] + kt + java))
        r = subprocess.run(['java', '-Xmx5g', '-Xss4m', '-cp', compiler_classpath(),
                            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args],
                           capture_output=True, text=True, cwd=ROOT)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'(?:e: )?(?:file://)?([^: ]+\.(?:kt|java)):\d+:\d+:? (?:error: )?', line)
            if m and ('error' in line or line.startswith('e: ')):
                rel = rel_of(os.path.join(ROOT, m.group(1)), by_abs)
                if rel:
                    failing.setdefault(rel, []).append(line)
            if m or line.startswith('exception'):
                log.append(line)
        if r.returncode != 0 and not failing:
            # a compiler crash names the file it was compiling
            for m in re.finditer(r'(?:File being compiled|file://)[: ]*(?:file://)?(/[^\s:]+\.kt)', r.stdout + r.stderr):
                rel = rel_of(m.group(1), by_abs)
                if rel:
                    failing.setdefault(rel, []).append('kotlinc crashed on this file')
        if r.returncode != 0 and not failing:
            open(os.path.join(WORK, 'kotlinc.out'), 'w').write(r.stdout + r.stderr)
            sys.exit('kotlinc failed with no file named: see target/check/kotlinc.out')
    if failing:
        return failing, log
    jout = os.path.join(WORK, 'java-classes')
    subprocess.run(['rm', '-rf', jout])
    args = os.path.join(WORK, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-proc:none', '-nowarn', '-encoding', 'UTF-8', '-source', '17', '-target', '17',
                           '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-implicit:none',
                           '-cp', cp + os.pathsep + kout, '-d', jout] + ['"%s"' % j for j in java]))
    r = subprocess.run(['javac', '-J-Xmx4g', '@' + args], capture_output=True, text=True, cwd=ROOT)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r'([^: ]+\.java):\d+: error: ', line)
        if m:
            rel = rel_of(os.path.join(ROOT, m.group(1)), by_abs)
            if rel:
                failing.setdefault(rel, []).append(line)
            log.append(line)
    if r.returncode != 0 and not failing:
        sys.stderr.write((r.stdout + r.stderr)[-5000:])
        sys.exit('javac failed with no file named')
    return failing, log


def expand(names, files):
    out = set()
    for n in names:
        n = n.rstrip('/')
        hits = [r for r in files if r == n or r.startswith(n + '/')]
        if not hits:
            sys.exit('no source file under ' + n)
        out.update(hits)
    return out


def main():
    argv = sys.argv[1:]
    mode = argv.pop(0) if argv and argv[0].startswith('--') else None
    files = all_sources()
    excluded = set(read_list()) & set(files)
    if mode == '--errors':
        path = os.path.join(WORK, 'errors.txt')
        for line in open(path, encoding='utf-8'):
            if any(a in line for a in argv):
                print(line, end='')
        return 0
    if mode in ('--try', '--fix'):
        excluded -= expand(argv, files)
    os.makedirs(WORK, exist_ok=True)
    rounds = 0
    while True:
        rounds += 1
        included = sorted(set(files) - excluded)
        failing, log = compile_set(included, files)
        with open(os.path.join(WORK, 'errors.txt'), 'w', encoding='utf-8') as f:
            for rel in sorted(failing):
                for line in failing[rel]:
                    f.write(rel + ': ' + line + '\n')
        print(f'round {rounds}: {len(included)} files compiled, {len(failing)} failing', flush=True)
        if not failing or mode != '--fix':
            break
        excluded |= set(failing)
    if mode == '--fix':
        write_list(excluded)
        print(f'{len(excluded)} files stay excluded')
    for rel in sorted(failing):
        print('FAIL', rel)
    return 1 if failing else 0


if __name__ == '__main__':
    sys.exit(main())
