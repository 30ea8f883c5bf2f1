#!/usr/bin/env python3
"""Lists the layouts' static faults, one line each: a LinearLayout with two or more children and no orientation
(they run off to the right), a match_parent child ahead of its siblings along a LinearLayout's axis with no weight
(it leaves them 0 px), and three or more children with no place in a frame, relative or constraint layout (they
pile up at the top-left). Run from the project's root: python3 build/layout-audit.py [LAYOUT.xml ...]"""
import glob
import os
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
FRAMES = ('FrameLayout', 'CardView', 'MaterialCardView', 'NestedScrollView', 'ScrollView', 'CoordinatorLayout',
          'SwipeRefreshLayout')
SIZES = {'layout_width', 'layout_height', 'layout_weight', 'layout_gravity', 'layout_margin', 'layout_marginTop',
         'layout_marginBottom', 'layout_marginStart', 'layout_marginEnd', 'layout_marginLeft', 'layout_marginRight',
         'layout_marginHorizontal', 'layout_marginVertical'}


def short(tag):
    return tag.split('.')[-1]


def placed_in_frame(c):
    return c.get(A + 'layout_gravity') is not None or any(k.startswith(APP + 'layout_anchor') for k in c.keys())


def placed_in_relative(c):
    return any(k.startswith(A + 'layout_') and k[len(A):] not in SIZES for k in c.keys())


def placed_in_constraint(c):
    return short(c.tag) in ('Guideline', 'Barrier', 'Group') or any(k.startswith(APP + 'layout_constraint') for k in c.keys())


def faults(e, found):
    t = short(e.tag)
    kids = [c for c in e if c.tag not in ('requestFocus', 'tag')]
    where = t + ('(' + e.get(A + 'id') + ')' if e.get(A + 'id') else '')
    if t in ('LinearLayout', 'LinearLayoutCompat'):
        orientation = e.get(A + 'orientation')
        if orientation is None and len(kids) >= 2:
            found.append('no orientation: %s (%d children)' % (where, len(kids)))
        axis = 'layout_height' if orientation == 'vertical' else 'layout_width'
        for i, c in enumerate(kids[:-1]):
            if c.get(A + axis) in ('match_parent', 'fill_parent') and c.get(A + 'layout_weight') is None:
                found.append('match_parent ahead of others: %s, child %d %s' % (where, i, short(c.tag)))
    else:
        placed = {'RelativeLayout': placed_in_relative, 'ConstraintLayout': placed_in_constraint}.get(
            t, placed_in_frame if t in FRAMES else None)
        unplaced = [c for c in kids if placed is not None and not placed(c)]
        if len(unplaced) >= 3:
            found.append('no place: %s, %d of %d children' % (where, len(unplaced), len(kids)))
    for c in kids:
        faults(c, found)


total = 0
for f in sys.argv[1:] or sorted(glob.glob('src/main/res/layout/*.xml')):
    found = []
    faults(ET.parse(f).getroot(), found)
    for line in found:
        print(os.path.basename(f), line)
    total += len(found)
print('%d faults' % total, file=sys.stderr)
