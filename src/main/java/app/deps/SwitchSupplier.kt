// LinkedHashMapSerializer, ObjectSerializer, createSimpleEnumSerializer, CallFactoryNetworkClient and
// toImmutableList are library-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoilApi::class, InternalSerializationApi::class)

package app.deps

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal

import androidx.room.InvalidationTracker

import coil3.annotation.InternalCoilApi
import coil3.decode.Decoder
import coil3.disk.DiskCache
import coil3.disk.singletonDiskCache
import coil3.network.CacheStrategy
import coil3.network.okhttp.internal.CallFactoryNetworkClient
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import coil3.util.toImmutableList

import com.belsavik.talrovo.models.LogLevel
import com.belsavik.talrovo.models.NumberSerializer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.ServiceLoader

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import okhttp3.OkHttpClient

import okio.FileSystem

/** Supplies one of several lazily created values, chosen by [id]. */
class SwitchSupplier(val id: Int) : () -> Unit {

  /**
   * The tracker argument is never stored or read; every instance built this way has id 5.
   */
  constructor(tracker: InvalidationTracker) : this(5)

  /**
   * Ids outside 0..28 fall to the else branch and get the LoadPassScreen serializer, so an unknown
   * id never throws. Ids 5, 21, 23 and 24 supply Unit.
   */
  override fun invoke() { supply() }

  /**
   * Each call evaluates the matching branch anew, and the when keeps no cache. For example, two
   * calls with id 1 return two distinct LinkedHashMapSerializer objects. The declared result is
   * Any?, so a caller has to cast to the type its id produces. invoke runs this branch only for
   * its side effects and drops the value.
   */
  fun supply(): Any? = when (id) {
    // values() yields the LogLevel constants in declaration order, so the serializer's element
    // indexes follow that order.
    0 -> createSimpleEnumSerializer("com.belsavik.talrovo.models.LogLevel", LogLevel.values())
    // Ids 1, 3 and 4 build equal String-to-String map serializers. Id 2 differs only in using
    // NumberSerializer for the values.
    1 -> LinkedHashMapSerializer(StringSerializer, StringSerializer)
    2 -> LinkedHashMapSerializer(StringSerializer, NumberSerializer)
    3 -> LinkedHashMapSerializer(StringSerializer, StringSerializer)
    4 -> LinkedHashMapSerializer(StringSerializer, StringSerializer)
    5 -> Unit
    6 -> true
    7 -> {
      // Hidden SQLiteDatabase#getThreadSession, looked up reflectively; null if unavailable.
      try {
        // getDeclaredMethod sees only members declared on SQLiteDatabase itself and not inherited
        // ones. Setting isAccessible lets a later invoke skip the Java access check.
        val method = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
        method.isAccessible = true
        method
      } catch (e: Throwable) {
        null
      }
    }
    8 -> {
      // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session type.
      try {
        // The lookup is reused through a fresh id-7 supplier. That branch returns only a Method or
        // null, so the cast matches. If it returns null, the safe calls carry the null through
        // without throwing.
        val threadSessionMethod = SwitchSupplier(7).supply() as Method?
        threadSessionMethod?.returnType?.getDeclaredMethod(
          "beginTransaction",
          Int::class.javaPrimitiveType,
          SQLiteTransactionListener::class.java,
          Int::class.javaPrimitiveType,
          CancellationSignal::class.java
        )
      } catch (e: Throwable) {
        // An overload whose parameter types differ, including a boxed Integer in place of the
        // primitive int, also lands here as null.
        null
      }
    }
    9 -> singletonDiskCache()
    10 -> {
      // sortedByDescending is stable, so targets with equal priority keep their registry order
      // after the highest-priority targets are moved first.
      val targets = ServiceLoaderComponentRegistry.fetchers
        .sortedByDescending { it.priority() }
      val fetchers = ArrayList<Pair<Any?, Any?>>()
      for (target in targets) {
        // The unchecked cast lets factory() and type() be read with Any type arguments. Each pair
        // is built as (factory, type).
        target as FetcherServiceLoaderTarget<Any>
        fetchers.add(target.factory() to target.type())
      }
      fetchers
    }
    11 -> {
      val targets = ServiceLoaderComponentRegistry.decoders
        .sortedByDescending { it.priority() }
      val decoders = ArrayList<Decoder.Factory>()
      for (target in targets) {
        // Targets whose factory() is null are dropped, so this list can be shorter than the
        // registry. The fetcher branch above keeps every target.
        val factory = target.factory()
        if (factory != null) {
          decoders.add(factory)
        }
      }
      decoders
    }
    // The okio Path div operator appends the folder name to the system temporary directory before
    // the builder is configured.
    12 -> DiskCache.Builder()
      .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache")
      .build()
    13 -> CacheStrategy.DEFAULT
    // Each call wraps a newly built OkHttpClient, so clients are not shared between calls.
    14 -> CallFactoryNetworkClient(OkHttpClient())
    // Discovery uses the class loader of the target interface itself. The lazy ServiceLoader
    // iterator is drained into a list at once, so provider instantiation errors surface during
    // this call.
    15 -> ServiceLoader.load(
        FetcherServiceLoaderTarget::class.java,
        FetcherServiceLoaderTarget::class.java.classLoader
      ).iterator().asSequence().toList().toImmutableList()
    16 -> ServiceLoader.load(
        DecoderServiceLoaderTarget::class.java,
        DecoderServiceLoaderTarget::class.java.classLoader
      ).iterator().asSequence().toList().toImmutableList()
    // The thread name is read when supply runs, so the message names the calling thread.
    17 -> "Must not be called on a main thread, was called on ${Thread.currentThread().name}."
    18 -> "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
    19 -> "Must be called on a background thread, was called on ${Thread.currentThread().name}."
    // A new SecureRandom instance is created on every call.
    20 -> SecureRandom()
    // The SDK's MigrateToGcmEncryptionJob as rebuilt has no static supplier (the minified build
    // called one here), and no caller passes 21, so 21 supplies Unit like 23 and 24.
    21 -> Unit
    // The child serializer of OpLinkMediaResponseModel.mediaInstanceIds.
    22 -> ListSerializer(String.serializer())
    23 -> Unit
    24 -> Unit
    // The subclass array and the serializer array are paired by position: both hold ten entries in
    // the same order. Adding, removing or reordering a destination in one array without the other
    // breaks that pairing. LoadFundsScreen, SuccessScreen and UpdateAddressScreen use their own
    // serializer(), while the other seven go through ObjectSerializer with no annotations.
    25 -> SealedClassSerializer(
      "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest",
      PhysicalCCDest::class,
      arrayOf<KClass<out PhysicalCCDest>>(
        PhysicalCCDest.AddressDisplayScreen::class,
        PhysicalCCDest.ConnectionError::class,
        PhysicalCCDest.LandingScreen::class,
        PhysicalCCDest.LoadFundsScreen::class,
        PhysicalCCDest.LoadPassScreen::class,
        PhysicalCCDest.NavigateToHome::class,
        PhysicalCCDest.NavigateToPayment::class,
        PhysicalCCDest.SetPinAndNickNameScreen::class,
        PhysicalCCDest.SuccessScreen::class,
        PhysicalCCDest.UpdateAddressScreen::class
      ),
      arrayOf<KSerializer<out PhysicalCCDest>>(
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.AddressDisplayScreen",
          PhysicalCCDest.AddressDisplayScreen,
          emptyArray()
        ),
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.ConnectionError",
          PhysicalCCDest.ConnectionError,
          emptyArray()
        ),
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.LandingScreen",
          PhysicalCCDest.LandingScreen,
          emptyArray()
        ),
        PhysicalCCDest.LoadFundsScreen.serializer(),
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.LoadPassScreen",
          PhysicalCCDest.LoadPassScreen,
          emptyArray()
        ),
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.NavigateToHome",
          PhysicalCCDest.NavigateToHome,
          emptyArray()
        ),
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.NavigateToPayment",
          PhysicalCCDest.NavigateToPayment,
          emptyArray()
        ),
        ObjectSerializer(
          "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.SetPinAndNickNameScreen",
          PhysicalCCDest.SetPinAndNickNameScreen,
          emptyArray()
        ),
        PhysicalCCDest.SuccessScreen.serializer(),
        PhysicalCCDest.UpdateAddressScreen.serializer()
      ),
      emptyArray<Annotation>()
    )
    // Ids 26 to 28 and the else branch rebuild the same ObjectSerializers that appear inside id
    // 25, but as separate instances. The names and objects here need to stay in step with that
    // list.
    26 -> ObjectSerializer(
      "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.AddressDisplayScreen",
      PhysicalCCDest.AddressDisplayScreen,
      emptyArray()
    )
    27 -> ObjectSerializer(
      "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.ConnectionError",
      PhysicalCCDest.ConnectionError,
      emptyArray()
    )
    28 -> ObjectSerializer(
      "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.LandingScreen",
      PhysicalCCDest.LandingScreen,
      emptyArray()
    )
    else -> ObjectSerializer(
      "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest.LoadPassScreen",
      PhysicalCCDest.LoadPassScreen,
      emptyArray()
    )
  }
}
