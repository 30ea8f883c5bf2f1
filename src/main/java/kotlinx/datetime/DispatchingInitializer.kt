/*
 * Builds, on demand, one of several unrelated values picked by an integer code: java.time
 * formatters for UTC offsets and year-month text, an error message string, kotlinx.serialization
 * serializers for sealed navigation types with their singleton members and two enums, three values
 * taken from AndroidGeolocationService, or the app configuration parsed from a bundled JSON
 * resource. The instance is itself a no-argument function, so it can be passed wherever a () ->
 * Any? initializer is expected, such as lazy, and the caller casts the result to the type its code
 * yields. invoke keeps no state, so the work is repeated on every call unless a wrapper stores the
 * result. The file-level suppression lets the code call internal kotlinx.serialization
 * declarations such as ObjectSerializer and createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.datetime

import com.google.gson.Gson
import com.belsavik.talrovo.sdk.platform.geolocation.AndroidGeolocationService
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.model.DCAppConfiguration
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/** Shared lazy initializer; [op] selects which value is built. */
class DispatchingInitializer(val op: Int) : () -> Any? {

    /**
     * Codes 0 through 28 map to fixed cases, and every other Int, negatives included, falls to the
     * else branch that loads the configuration. The result is typed Any?, so a caller that casts
     * to the wrong type for its code fails with ClassCastException at its own cast, not here.
     */
    override fun invoke(): Any? = when (op) {
        // appendOffsetId uses the +HH:MM:ss pattern with Z for zero, so an offset of five and a
        // half hours prints as +05:30 and a zero offset as Z; parseCaseInsensitive lets a
        // lowercase z parse as well.
        0 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
        // Pattern +HHmmss drops minutes and seconds when they are zero and uses no colon: five
        // hours prints +05, five and a half hours +0530, and a zero offset prints Z.
        1 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter()
        // Hours and minutes are always printed without a colon, and a zero offset is written +0000
        // instead of Z; five and a half hours gives +0530.
        2 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter()
        // The year takes four to ten digits with EXCEEDS_PAD, so year 987 prints as 0987 while
        // year 12345 needs a sign and prints as +12345; the month is always two digits, so month 7
        // prints as 07, giving text such as 0987-07.
        3 -> DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
            .appendLiteral('-')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .toFormatter()
        // A plain message string, returned as is.
        4 -> "Invalid timezone format"
        // SealedClassSerializer pairs the subclass array and the serializer array by position, so
        // both must list the subtypes in the same order and have the same length, or the
        // constructor throws IllegalArgumentException. It also looks subtypes up by serial name,
        // which is why each ObjectSerializer carries the subtype's full qualified name. The
        // trailing empty array means no class annotations.
        5 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute",
            SignInRoute::class,
            arrayOf<KClass<out SignInRoute>>(
                SignInRoute.ConnectionError::class,
                SignInRoute.GuestSignInScreen::class,
                SignInRoute.GuestSignInWithGPay::class,
                SignInRoute.SignInMainScreen::class
            ),
            arrayOf<KSerializer<out SignInRoute>>(
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.ConnectionError", SignInRoute.ConnectionError, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.GuestSignInScreen", SignInRoute.GuestSignInScreen, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.GuestSignInWithGPay", SignInRoute.GuestSignInWithGPay, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.SignInMainScreen", SignInRoute.SignInMainScreen, arrayOf())
            ),
            arrayOf()
        )
        // The same serializer as the ConnectionError entry in case 5, but built as a separate
        // instance on each call. ObjectSerializer writes the object as an empty structure and
        // always decodes back to the same singleton.
        6 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.ConnectionError", SignInRoute.ConnectionError, arrayOf())
        7 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.GuestSignInScreen", SignInRoute.GuestSignInScreen, arrayOf())
        8 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.GuestSignInWithGPay", SignInRoute.GuestSignInWithGPay, arrayOf())
        9 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute.SignInMainScreen", SignInRoute.SignInMainScreen, arrayOf())
        // Each of these three cases returns whatever the matching AndroidGeolocationService call
        // yields, untouched.
        10 -> AndroidGeolocationService.d()
        11 -> AndroidGeolocationService.f()
        12 -> AndroidGeolocationService.e()
        // Four DeleteScreens subtypes get an ObjectSerializer built here around their instance,
        // while WebViewScreen takes its serializer from its own serializer() function; order again
        // matches the subclass array.
        13 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens",
            DeleteScreens::class,
            arrayOf<KClass<out DeleteScreens>>(
                DeleteScreens.ConnectionError::class,
                DeleteScreens.DeleteAccount::class,
                DeleteScreens.DeleteSuccessScreens::class,
                DeleteScreens.Error::class,
                DeleteScreens.WebViewScreen::class
            ),
            arrayOf<KSerializer<out DeleteScreens>>(
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.ConnectionError", DeleteScreens.ConnectionError, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.DeleteAccount", DeleteScreens.DeleteAccount, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.DeleteSuccessScreens", DeleteScreens.DeleteSuccessScreens, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.Error", DeleteScreens.Error, arrayOf()),
                DeleteScreens.WebViewScreen.serializer()
            ),
            arrayOf()
        )
        // Standalone serializers for the four DeleteScreens subtypes that case 13 wraps in
        // ObjectSerializer; WebViewScreen has no case of its own.
        14 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.ConnectionError", DeleteScreens.ConnectionError, arrayOf())
        15 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.DeleteAccount", DeleteScreens.DeleteAccount, arrayOf())
        16 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.DeleteSuccessScreens", DeleteScreens.DeleteSuccessScreens, arrayOf())
        17 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens.Error", DeleteScreens.Error, arrayOf())
        // Sixteen subtypes with matching positions in both arrays: eight get an ObjectSerializer
        // built around their instance and the other eight use their own serializer().
        18 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens",
            Screens::class,
            arrayOf<KClass<out Screens>>(
                Screens.WeldeVanScreen::class,
                Screens.AddressEditPurchaseCardScreen::class,
                Screens.AddressShowPurchaseCardScreen::class,
                Screens.CardDetailsPurchaseCardScreen::class,
                Screens.ChoosePaymentMethodScreen::class,
                Screens.Error::class,
                Screens.GoogleWalletNicknameScreen::class,
                Screens.LostCardScreen::class,
                Screens.PrestoCardSetUpScreen::class,
                Screens.PrestoCardTransferSuccessfulScreen::class,
                Screens.PrestoTransferCardScreen::class,
                Screens.SelectCardPurchaseCardScreen::class,
                Screens.SelectGoogleWalletScreen::class,
                Screens.TransferCardDetailsScreen::class,
                Screens.TransferOptionsScreen::class,
                Screens.UnregisteredPrestoScreen::class
            ),
            arrayOf<KSerializer<out Screens>>(
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.WeldeVanScreen", Screens.WeldeVanScreen, arrayOf()),
                Screens.AddressEditPurchaseCardScreen.serializer(),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.AddressShowPurchaseCardScreen", Screens.AddressShowPurchaseCardScreen, arrayOf()),
                Screens.CardDetailsPurchaseCardScreen.serializer(),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.ChoosePaymentMethodScreen", Screens.ChoosePaymentMethodScreen, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.Error", Screens.Error, arrayOf()),
                Screens.GoogleWalletNicknameScreen.serializer(),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.LostCardScreen", Screens.LostCardScreen, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.PrestoCardSetUpScreen", Screens.PrestoCardSetUpScreen, arrayOf()),
                Screens.PrestoCardTransferSuccessfulScreen.serializer(),
                Screens.PrestoTransferCardScreen.serializer(),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.SelectCardPurchaseCardScreen", Screens.SelectCardPurchaseCardScreen, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.SelectGoogleWalletScreen", Screens.SelectGoogleWalletScreen, arrayOf()),
                Screens.TransferCardDetailsScreen.serializer(),
                Screens.TransferOptionsScreen.serializer(),
                Screens.UnregisteredPrestoScreen.serializer()
            ),
            arrayOf()
        )
        // Standalone serializers for the eight Screens subtypes wrapped in ObjectSerializer in
        // case 18, in the same order, with case 21 placed among them.
        19 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.WeldeVanScreen", Screens.WeldeVanScreen, arrayOf())
        20 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.AddressShowPurchaseCardScreen", Screens.AddressShowPurchaseCardScreen, arrayOf())
        // Enum serializer over CardSubType.values(): each constant is encoded through its index in
        // that array and the format decides how to write it, JSON writing the name; decoding an
        // unknown name or an out-of-range index throws SerializationException.
        21 -> createSimpleEnumSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType", CardSubType.values())
        22 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.ChoosePaymentMethodScreen", Screens.ChoosePaymentMethodScreen, arrayOf())
        23 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.Error", Screens.Error, arrayOf())
        24 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.LostCardScreen", Screens.LostCardScreen, arrayOf())
        25 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.PrestoCardSetUpScreen", Screens.PrestoCardSetUpScreen, arrayOf())
        26 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.SelectCardPurchaseCardScreen", Screens.SelectCardPurchaseCardScreen, arrayOf())
        27 -> ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens.SelectGoogleWalletScreen", Screens.SelectGoogleWalletScreen, arrayOf())
        // Same enum handling as case 21, here over LostCardFlow.values().
        28 -> createSimpleEnumSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow", LostCardFlow.values())
        else -> {
            // Reads the bundled app configuration JSON from res/raw.
            val stream = BaseApplication.getAppContext().resources.openRawResource(R.raw.config)
            // use closes the raw resource stream even if reading throws; readText decodes the
            // bytes as UTF-8 and holds the whole file in memory.
            val text = stream.bufferedReader().use { it.readText() }
            // Gson maps JSON fields onto DCAppConfiguration by reflection; malformed JSON throws
            // JsonSyntaxException, which propagates out of invoke to the caller.
            val config: DCAppConfiguration = Gson().fromJson(text, DCAppConfiguration::class.java)
            // Returned as Any?, so the caller casts it back to DCAppConfiguration; each call
            // re-reads and re-parses the resource.
            config
        }
    }
}
