#!/usr/bin/env python3
"""build/relink.py [GLOB ...], from the project's root.
Takes off build/left-out.txt every 'does not compile yet' line whose path matches a GLOB (all of them
when no GLOB is given), then compiles (mvn -o compile) and puts back each file that fails, with its
first error as the reason, until the build is green. Prints what came in and what went back."""
import re,subprocess,sys,os,collections,fnmatch
wt=os.path.abspath(os.path.join(os.path.dirname(__file__), '..')); globs=sys.argv[1:]
os.chdir(wt)
lo='build/left-out.txt'
lines=open(lo).read().splitlines()
keep=[];removed=[]
for l in lines:
    path=l.split('#')[0].strip()
    if 'does not compile yet' in l and (not globs or any(fnmatch.fnmatch(path,g) for g in globs)):
        removed.append(path)
    else: keep.append(l)
open(lo,'w').write('\n'.join(keep)+'\n')
print('taken off the list:',len(removed),flush=True)
back=set()
for rnd in range(60):
    # no stale classes from earlier rounds: every round compiles from the sources alone
    subprocess.run(['rm','-rf','target/classes'])
    r=subprocess.run(['mvn','-B','-o','-Dkotlin.compiler.execution.strategy=in-process','compile'],capture_output=True,text=True)
    log=r.stdout+r.stderr
    open('target/relink.log','w').write(log)
    if 'BUILD SUCCESS' in log: print('BUILD SUCCESS'); break
    errs=collections.OrderedDict()
    L=log.splitlines()
    for i,l in enumerate(L):
        m=re.match(r'\[ERROR\] (?:file://)?'+re.escape(wt)+r'/target/built-sources/(\S+?\.(?:kt|java))(?::\[?\d+[,:]\d+\]?)?:?\s*(.*)',l)
        if not m: continue
        f,msg=m.groups()
        if 'cannot find symbol' in msg and i+1<len(L):
            sm=re.search(r'symbol:\s+(?:class|variable|method)?\s*(.*)',L[i+1])
            if sm: msg='missing '+sm.group(1)
        um=re.match(r"Unresolved reference '([^']+)'",msg)
        if um: msg='missing '+um.group(1)
        errs.setdefault(f,msg.strip())
    if not errs:
        print(log[-5000:]); sys.exit(1)
    with open(lo,'a') as out:
        for f,msg in errs.items():
            out.write(f"{f}  # does not compile yet: {msg[:100].replace('#','')}\n"); back.add(f)
    print('round',rnd,'put back',len(errs),flush=True)
came=[p for p in removed if p not in back]
print('came in:',len(came))
for p in came[:400]: print('  +',p)
