#!/usr/bin/env python3
"""mend_minified.py FILE... : renames library members that the app calls by minified names to the real
API (Compose runtime Composer/ComposerKt/RecomposeScopeImplKt/ComposableLambdaKt/ComposeUiNode, RxJava 2,
coroutines). Each line keeps everything but the renamed call. Prints the files it changed."""
import re, sys

# Composer members: minified -> (java form, kotlin form); '()' forms are getters (Kotlin property)
COMPOSER = {
    'E': ('skipToGroupEnd', 'skipToGroupEnd'), 'x': ('rememberedValue', 'rememberedValue'),
    'q': ('updateRememberedValue', 'updateRememberedValue'), 'k': ('consume', 'consume'),
    'D': ('createNode', 'createNode'), 'o': ('useNode', 'useNode'), 'C': ('startReusableNode', 'startReusableNode'),
    'r': ('endNode', 'endNode'), 'M': ('startReplaceGroup', 'startReplaceGroup'),
    'G': ('endReplaceGroup', 'endReplaceGroup'), 'L': ('changed', 'changed'), 'z': ('changedInstance', 'changedInstance'),
    'b': ('changed', 'changed'),
}
GETTERS = {'f': ('getInserting', 'inserting'), 'H': ('getCompoundKeyHash', 'compoundKeyHash'),
           'n': ('getCurrentCompositionLocalMap', 'currentCompositionLocalMap'), 'j': ('getApplier', 'applier')}
UINODE = {'b': 'Constructor', 'f': 'SetMeasurePolicy', 'e': 'SetResolvedCompositionLocals',
          'g': 'SetCompositeKeyHash', 'd': 'SetModifier'}


def split_args(s, start):
    """s[start] is just after '('; returns (list of args, index of the closing ')')."""
    depth, i, cur, args, q = 0, start, '', [], None
    while i < len(s):
        c = s[i]
        if q:
            cur += c
            if c == '\\': cur += s[i + 1]; i += 1
            elif c == q: q = None
        elif c in '"\'': q = c; cur += c
        elif c in '([{': depth += 1; cur += c
        elif c in ')]}':
            if depth == 0:
                args.append(cur); return args, i
            depth -= 1; cur += c
        elif c == ',' and depth == 0: args.append(cur); cur = ''
        else: cur += c
        i += 1
    return None, -1


def swap(args, i, j):
    """swaps the contents of two argument slots, each keeping its own surrounding whitespace"""
    def parts(a):
        st = a.strip(); lead = a[:len(a) - len(a.lstrip())]; return lead, st, a[len(lead) + len(st):]
    p = [parts(a) for a in args]
    r = list(args)
    r[i] = p[i][0] + p[j][1] + p[i][2]; r[j] = p[j][0] + p[i][1] + p[j][2]
    return ','.join(r)


def composer_vars(text, kt):
    names = set(re.findall(r'\b(\$?composer\d*|\$composer)\b', text))
    if kt:
        names |= set(re.findall(r'\b([A-Za-z_]\w*)\s*:\s*Composer\b(?!\.)', text))
        names |= set(re.findall(r'\b(?:val|var)\s+([A-Za-z_]\w*)\s*=.*\bas\s+Composer\b', text))
    else:
        names |= set(re.findall(r'\bComposer\s+([A-Za-z_$][\w$]*)\s*[=;,)]', text))
    return {n for n in names if n not in ('and', 'passed', 'Companion')}


def mend(text, kt):
    vs = composer_vars(text, kt)
    if vs:
        alt = '|'.join(sorted((re.escape(v) for v in vs), key=len, reverse=True))
        # shouldExecute: minified p(int, boolean) -> shouldExecute(boolean, int)
        out, pos = [], 0
        for m in re.finditer(r'(?<![\w$.])(' + alt + r')\.p\(', text):
            args, end = split_args(text, m.end())
            if not args or len(args) != 2: continue
            out.append(text[pos:m.start()])
            out.append('%s.shouldExecute(%s)' % (m.group(1), swap(args, 0, 1)))
            pos = end + 1
        out.append(text[pos:]); text = ''.join(out)
        for k, (j, kk) in COMPOSER.items():
            text = re.sub(r'(?<![\w$.])(' + alt + r')\.' + k + r'\(', lambda m: m.group(1) + '.' + (kk if kt else j) + '(', text)
        for k, (j, kk) in GETTERS.items():
            text = re.sub(r'(?<![\w$.])(' + alt + r')\.' + k + r'\(\)', lambda m: m.group(1) + '.' + (kk if kt else j + '()'), text)
    text = re.sub(r'\bComposer\.Companion\.a\b(?!\()', 'Composer.Empty' if kt else 'Composer.Companion.getEmpty()', text)
    text = re.sub(r'\bRecomposeScopeImplKt\.a\(', 'RecomposeScopeImplKt.updateChangedFlags(', text)
    text = re.sub(r'\bComposablesKt\.b\(\)', 'ComposablesKt.invalidApplier()', text)
    text = re.sub(r'\bComposedModifierKt\.d\(', 'ComposedModifierKt.materializeModifier(', text)
    text = re.sub(r'\bComposeUiNode\.Companion\.([bfegd])\b(?!\()',
                  lambda m: 'ComposeUiNode.Companion.' + ('' if kt else 'get') + (UINODE[m.group(1)][0].lower() + UINODE[m.group(1)][1:] if kt else UINODE[m.group(1)]) + ('' if kt else '()'), text)
    # rememberComposableLambda(key, tracked = true, block, composer, changed = 54): the minifier dropped the constants
    out, pos = [], 0
    for m in re.finditer(r'\bComposableLambdaKt\.b\(', text):
        args, end = split_args(text, m.end())
        if not args or len(args) != 3: continue
        out.append(text[pos:m.start()])
        a2 = args[2].rstrip()
        out.append('ComposableLambdaKt.rememberComposableLambda(%s, true,%s,%s, 54%s)' % (args[0], args[1], a2, args[2][len(a2):]))
        pos = end + 1
    out.append(text[pos:]); text = ''.join(out)
    # Updater.set-impl has no source name: ComposeCalls.updaterSet
    if not kt and re.search(r'\bUpdater\.b\(', text):
        text = re.sub(r'\bUpdater\.b\(', 'ComposeCalls.updaterSet(', text)
        if 'import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;' not in text:
            text = re.sub(r'(\nimport androidx\.compose\.runtime\.Updater;)',
                          r'\1\nimport com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;', text, 1)
    # coroutines: BuildersKt.c(scope, ctx, start, block, mask) = launch$default; fill the defaults the mask names
    if not kt:
        out, pos = [], 0
        for m in re.finditer(r'\bBuildersKt\.c\(', text):
            args, end = split_args(text, m.end())
            if not args or len(args) != 5 or not args[4].strip().isdigit(): continue
            mask = int(args[4].strip()); a = list(args[:4])
            lead = lambda x: x[:len(x) - len(x.lstrip())]
            if mask & 1: a[1] = lead(a[1]) + 'kotlin.coroutines.EmptyCoroutineContext.INSTANCE'
            if mask & 2: a[2] = lead(a[2]) + 'kotlinx.coroutines.CoroutineStart.DEFAULT'
            a3 = a[3].rstrip()
            out.append(text[pos:m.start()])
            out.append('BuildersKt.launch(%s,%s,%s,%s%s)' % (a[0], a[1], a[2], a3, args[4][len(args[4].rstrip()):].replace(' ', '') if '\n' in args[4] else ''))
            pos = end + 1
        out.append(text[pos:]); text = ''.join(out)
    # RxJava 2: Schedulers fields by declaration order (SINGLE, COMPUTATION, IO, TRAMPOLINE, NEW_THREAD)
    text = re.sub(r'\bSchedulers\.c\b(?![\w(])', 'Schedulers.io()', text)
    text = re.sub(r'\bSchedulers\.d\b(?![\w(])', 'Schedulers.trampoline()', text)
    text = re.sub(r'\.h\(Schedulers\.', '.subscribeOn(Schedulers.', text)
    text = re.sub(r'\.e\((AndroidSchedulers\.(?:mainThread|a)\(\))\)', r'.observeOn(\1)', text)
    text = re.sub(r'\bAndroidSchedulers\.a\(\)', 'AndroidSchedulers.mainThread()', text)
    text = re.sub(r'(\.observeOn\(AndroidSchedulers\.mainThread\(\)\))\.a\(', r'\1.subscribe(', text)
    text = re.sub(r'\bObservable\.d\(', 'Observable.just(', text)
    text = re.sub(r'\bObservable\.c\((\w+), Schedulers\.io\(\)\)', r'Observable.fromFuture(\1, Schedulers.io())', text)
    text = re.sub(r'\b((?:composite)?[dD]isposables?)\.b\(', r'\1.add(', text)
    return text


if __name__ == '__main__':
    for f in sys.argv[1:]:
        t = open(f).read()
        n = mend(t, f.endswith('.kt'))
        if n != t:
            open(f, 'w').write(n); print(f)
