/*
 * Packs several unrelated single-argument bodies into one Function1 object, and the integer mode
 * fixed at construction picks the body on every call. The bodies are transition specs on a
 * transition scope, serial descriptor element lists, clearing and reading the FAQ_DATA table over
 * a SQLiteConnection, and a test on virtual card media info. What the argument must be depends
 * entirely on the mode. The result is Unit for the descriptor, delete and empty bodies, a list for
 * the FAQ read, a Boolean for the media test, and whatever c or a returns for the transition
 * modes.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Shared single-argument lambda; [mode] selects which body runs
 * (nav transitions, serial descriptor builders, FAQ queries, media checks).
 */
class NavTransitionAndSerializerLambda(private val mode: Int) : Function1<Any?, Any?> {

    /**
     * The argument is cast inside each branch, so a wrong type fails only for the mode that uses
     * it. A null argument throws in every branch except mode 14.
     */
    override fun invoke(obj: Any?): Any? {
        return when (mode) {
            // Modes 0 and 17 make the same call, c with 1 and a 700 millisecond tween; modes 1 and
            // 18 likewise match, calling a with 1.
            0 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                scope.c(1, tween(700))
            }
            1 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                scope.a(1, tween(700))
            }
            // Modes 2 and 3 build the same seven optional elements. Element indices follow
            // insertion order, so years is index 0 and nanoseconds index 6, and reordering these
            // lines changes the indices a serializer sees.
            2 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                val intDescriptor = Int.serializer().descriptor
                builder.element("years", intDescriptor, isOptional = true)
                builder.element("months", intDescriptor, isOptional = true)
                builder.element("days", intDescriptor, isOptional = true)
                builder.element("hours", intDescriptor, isOptional = true)
                builder.element("minutes", intDescriptor, isOptional = true)
                builder.element("seconds", intDescriptor, isOptional = true)
                builder.element("nanoseconds", Long.serializer().descriptor, isOptional = true)
                Unit
            }
            3 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                val intDescriptor = Int.serializer().descriptor
                builder.element("years", intDescriptor, isOptional = true)
                builder.element("months", intDescriptor, isOptional = true)
                builder.element("days", intDescriptor, isOptional = true)
                builder.element("hours", intDescriptor, isOptional = true)
                builder.element("minutes", intDescriptor, isOptional = true)
                builder.element("seconds", intDescriptor, isOptional = true)
                builder.element("nanoseconds", Long.serializer().descriptor, isOptional = true)
                Unit
            }
            // A single required days element, so this descriptor has exactly one index, 0.
            4 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                builder.element("days", Int.serializer().descriptor, isOptional = false)
                Unit
            }
            // Year takes a full Int while month and day use Short; all three are required.
            5 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                builder.element("year", Int.serializer().descriptor, isOptional = false)
                val shortDescriptor = Short.serializer().descriptor
                builder.element("month", shortDescriptor, isOptional = false)
                builder.element("day", shortDescriptor, isOptional = false)
                Unit
            }
            // Date fields come first, then time. Only second (index 5) and nanosecond (index 6)
            // are flagged optional, while indices 0 to 4 are required.
            6 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                val intDescriptor = Int.serializer().descriptor
                builder.element("year", intDescriptor, isOptional = false)
                val shortDescriptor = Short.serializer().descriptor
                builder.element("month", shortDescriptor, isOptional = false)
                builder.element("day", shortDescriptor, isOptional = false)
                builder.element("hour", shortDescriptor, isOptional = false)
                builder.element("minute", shortDescriptor, isOptional = false)
                builder.element("second", shortDescriptor, isOptional = true)
                builder.element("nanosecond", intDescriptor, isOptional = true)
                Unit
            }
            // These are the same time fields as the tail of mode 6, but indexed from 0, with hour
            // at 0 through nanosecond at 3.
            7 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                val shortDescriptor = Short.serializer().descriptor
                builder.element("hour", shortDescriptor, isOptional = false)
                builder.element("minute", shortDescriptor, isOptional = false)
                builder.element("second", shortDescriptor, isOptional = true)
                builder.element("nanosecond", Int.serializer().descriptor, isOptional = true)
                Unit
            }
            8 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                builder.element("months", Int.serializer().descriptor, isOptional = false)
                Unit
            }
            9 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                builder.element("nanoseconds", Long.serializer().descriptor, isOptional = false)
                Unit
            }
            10 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                builder.element("year", Int.serializer().descriptor, isOptional = false)
                builder.element("month", Short.serializer().descriptor, isOptional = false)
                Unit
            }
            // Removes every row with a single step. The finally block closes the statement even
            // when step throws.
            11 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("DELETE FROM FAQ_DATA")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Reads the whole table into a new list; an empty table yields an empty list, never
            // null.
            12 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM FAQ_DATA")
                try {
                    // Column positions are resolved by name once before the loop and reused for
                    // every row.
                    val idColumn = SQLiteStatementUtil.c(statement, "id")
                    val keyColumn = SQLiteStatementUtil.c(statement, "key")
                    val categoryTitleColumn = SQLiteStatementUtil.c(statement, "categoryTitle")
                    val questionColumn = SQLiteStatementUtil.c(statement, "question")
                    val answerColumn = SQLiteStatementUtil.c(statement, "answer")
                    val list = ArrayList<FAQData>()
                    // step returns false after the last row, which ends the loop. Each row becomes
                    // one FAQData built from the id and the four other columns.
                    while (statement.step()) {
                        list.add(
                            FAQData(
                                statement.getLong(idColumn),
                                statement.N3(keyColumn),
                                statement.N3(categoryTitleColumn),
                                statement.N3(questionColumn),
                                statement.N3(answerColumn)
                            )
                        )
                    }
                    // The list is the branch value, and the finally block still closes the
                    // statement before it is returned.
                    list
                } finally {
                    statement.close()
                }
            }
            13 -> {
                val builder = obj as ClassSerialDescriptorBuilder
                val longDescriptor = Long.serializer().descriptor
                builder.element("epochSeconds", longDescriptor, isOptional = false)
                builder.element("nanosecondsOfSecond", longDescriptor, isOptional = true)
                Unit
            }
            // clearAndSetSemantics block that sets no properties
            14 -> Unit
            // Modes 15 and 16 mirror 17 and 18, with 0 in place of 1 as the first argument.
            15 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                scope.c(0, tween(700))
            }
            16 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                scope.a(0, tween(700))
            }
            17 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                scope.c(1, tween(700))
            }
            // Mode 18 is the last explicit case, so any other value, negatives included, reaches
            // the media check. That check needs all three mediaInfo fields to match ignoring case,
            // so type crdnc, status HOTLISTED and reason transferred give true. A null mediaInfo
            // gives false, because each equals then compares against null.
            18 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                scope.a(1, tween(700))
            }
            else -> {
                // A contactless card that was hotlisted because its balance was transferred
                val info = obj as VirtualCardMediaInfo
                "CRDNC".equals(info.mediaInfo?.mediaType, ignoreCase = true) &&
                    "Hotlisted".equals(info.mediaInfo?.mediaStatus, ignoreCase = true) &&
                    "TRANSFERRED".equals(info.mediaInfo?.statusReason, ignoreCase = true)
            }
        }
    }
}
