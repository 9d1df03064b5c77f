# Makes the build's data binding mapper, as the data binding compiler would from the bindings the
# build holds. While the first commit's com.example.ViewDataBinderMapper is out of the build (it
# names every binding class, and some don't compile yet), a copy of it goes into the build in which
# a layout whose binding class is out has no binding (its case returns null). Run after the sources
# are copied to target/build-src; does nothing once the mapper itself is in the build.
import os, re, sys

base = sys.argv[1] if len(sys.argv) > 1 else '.'
mapper = 'src/main/java/com/example/ViewDataBinderMapper.java'
excluded = set(l.strip() for l in open(os.path.join(base, 'build/excluded-sources.txt')))
if mapper not in excluded:
    sys.exit(0)
built = os.path.join(base, 'target/build-src/src/main/java/com/example')
present = set(os.path.splitext(n)[0] for n in os.listdir(built))
text = open(os.path.join(base, mapper), encoding='utf-8').read()
text = re.sub(r'return new (\w+)\(component, view\);',
              lambda m: m.group(0) if m.group(1) in present else 'return null;', text)
out = os.path.join(built, 'ViewDataBinderMapper.java')
with open(out, 'w', encoding='utf-8') as f:
    f.write('// Made by build/binding-mapper.py from the first commit\'s mapper: only the bindings in the build.\n' + text)
