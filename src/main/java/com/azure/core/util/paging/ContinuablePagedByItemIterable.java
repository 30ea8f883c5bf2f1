/*
 * Turns a run of pages into one stream of items: each page passed to a() queues an iterator over
 * its items, and b() drains the current iterator before polling the next one. iterator() sets up
 * the queue and only then calls the inherited e().
 */
package com.azure.core.util.paging;

import com.azure.core.util.logging.ClientLogger;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

final class ContinuablePagedByItemIterable<C, T, P extends ContinuablePage<C, T>> implements Iterable<T> {

    @Override
    public final Iterator iterator() {
        final ContinuablePagedByItemIterator iterator = new ContinuablePagedByItemIterator<>(new ContinuationState<>(),
                ContinuablePagedByItemIterator.t, 0);
        // The queue is set before e() runs, so any page passed to a() during that call finds it in
        // place.
        iterator.q = new ConcurrentLinkedQueue<>();
        iterator.e();
        return iterator;
    }

    public static final class ContinuablePagedByItemIterator<C, T, P extends ContinuablePage<C, T>>
            extends ContinuablePagedByIteratorBase<C, T, P, T> {
        public static final ClientLogger t = new ClientLogger(ContinuablePagedByItemIterator.class.getName());
        // Item iterators of pages that are not consumed yet.
        public volatile ConcurrentLinkedQueue q;
        // Iterator over the items of the page being consumed.
        public volatile Iterator r;

        @Override
        public final void a(ContinuablePage continuablePage) {
            Iterator it = continuablePage.a().d.iterator();
            // Empty pages are skipped, so an iterator polled from the queue has an item ready for
            // next().
            if (it.hasNext()) {
                this.q.add(it);
            }
        }

        @Override
        public final Object b() {
            Iterator it = this.r;
            if ((it == null || !it.hasNext()) && this.q.peek() != null) {
                this.r = (Iterator) this.q.poll();
            }
            // Throws when nothing remains, so callers check c() first.
            return this.r.next();
        }

        @Override
        public final boolean c() {
            Iterator it = this.r;
            return (it != null && it.hasNext()) || this.q.peek() != null;
        }

        @Override
        public final boolean d() {
            Iterator it = this.r;
            // Negation of c(): with r spent and one queued iterator, c() is true and this is
            // false.
            return (it == null || !it.hasNext()) && this.q.peek() == null;
        }

        public ContinuablePagedByItemIterator(ContinuationState continuationState, ClientLogger logger, int i) {
            super(continuationState, logger, i);
        }
    }
}
