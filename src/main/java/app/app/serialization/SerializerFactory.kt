// ObjectSerializer and the annotated SealedClassSerializer constructor are library-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import builders.ClassDescriptorBuilderAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Order
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductPass
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens
import com.fenlenor.presto.android.consumerapp.account_settings.Screens as AccountSettingsScreens
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens as HelpCenterScreens
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens as TransferBalanceScreens
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

/** Lazily creates the serializer or descriptor selected by [index]. */
class SerializerFactory(val index: Int) : () -> Any {

    /**
     * Builds a new instance on every call by switching on the index fixed at construction. Nothing
     * is cached here, so a caller that wants one shared serializer must keep the result itself.
     * The return type is Any, so callers must cast the result to the serializer or descriptor type
     * they expect for that index.
     */
    override fun invoke(): Any = when (index) {
        // Indices 0 to 3 call factory functions on the model types themselves; what those
        // functions build is defined there, and this class only forwards the call.
        0 -> GetOrdersResponse.createSalesOrdersSerializer()
        1 -> GetOrdersResponse.createDisplayTextSerializer()
        2 -> Order.linesSerializer()
        3 -> ProductPass.productOwnerIdSerializer()
        // The subclass array and the serializer array are matched by position, so the fourth class
        // pairs with the fourth serializer. Reordering one array without the other pairs a class
        // with the wrong serializer, and the library rejects arrays of different lengths. Object
        // subclasses get an ObjectSerializer, and subclasses that carry data use their generated
        // serializer(). Each subclass serializer's serial name becomes its type tag in the encoded
        // form, so changing a name string breaks reading of earlier output. The trailing empty
        // array passes no class annotations.
        4 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute",
            ShoppingCartRoute::class,
            arrayOf(
                ShoppingCartRoute.CheckOutScreen::class,
                ShoppingCartRoute.ShoppingCartScreen::class,
                ShoppingCartRoute.SuccessScreen::class,
                ShoppingCartRoute.WebViewScreen::class
            ),
            arrayOf(
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute.CheckOutScreen", ShoppingCartRoute.CheckOutScreen, arrayOf()),
                ObjectSerializer("com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute.ShoppingCartScreen", ShoppingCartRoute.ShoppingCartScreen, arrayOf()),
                ShoppingCartRoute.SuccessScreen.serializer(),
                ShoppingCartRoute.WebViewScreen.serializer(),
            ),
            arrayOf()
        )

        // This is the same object serializer as the one nested in index 4, built as a separate
        // instance for direct use. Its serial name string must stay identical to the nested one so
        // that both encode the object the same way. Decoding through ObjectSerializer returns the
        // given CheckOutScreen singleton rather than a new object.
        5 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute.CheckOutScreen",
            ShoppingCartRoute.CheckOutScreen,
            arrayOf()
        )

        // This is the counterpart of the ShoppingCartScreen entry inside index 4, and its name
        // string must match that entry.
        6 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute.ShoppingCartScreen",
            ShoppingCartRoute.ShoppingCartScreen,
            arrayOf()
        )

        // Wraps the element serializer so that a whole list of FundDetails is encoded as one
        // sequence; an empty list encodes as an empty sequence.
        7 -> ListSerializer(FundDetails.serializer())

        // Uses the same list wrapping as index 7, here for TransitPass elements.
        8 -> ListSerializer(TransitPass.serializer())

        // Three of the four subclasses are objects and take an ObjectSerializer. WebViewScreen
        // uses its generated serializer, which is why the array mixes both kinds. As in index 4,
        // the order of classes and serializers must line up.
        9 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens",
            Screens::class,
            arrayOf(
                Screens.ContactUsScreen::class,
                Screens.SuccessScreen::class,
                Screens.WebFormScreen::class,
                Screens.WebViewScreen::class
            ),
            arrayOf(
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.ContactUsScreen",
                    Screens.ContactUsScreen,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.SuccessScreen",
                    Screens.SuccessScreen,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.WebFormScreen",
                    Screens.WebFormScreen,
                    arrayOf()
                ),
                Screens.WebViewScreen.serializer(),
            ),
            arrayOf()
        )

        // Indices 10 to 12 repeat, one by one, the object serializers nested in index 9, with the
        // same serial names.
        10 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.ContactUsScreen",
            Screens.ContactUsScreen,
            arrayOf()
        )

        11 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.SuccessScreen",
            Screens.SuccessScreen,
            arrayOf()
        )

        12 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens.WebFormScreen",
            Screens.WebFormScreen,
            arrayOf()
        )

        // Every subclass here is an object, so all five serializers are ObjectSerializer
        // instances. The five classes pair with the five serializers in the same order.
        13 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.account_settings.Screens",
            AccountSettingsScreens::class,
            arrayOf(
                AccountSettingsScreens.AccountSettings::class,
                AccountSettingsScreens.Language::class,
                AccountSettingsScreens.LoginSecurity::class,
                AccountSettingsScreens.Notifications::class,
                AccountSettingsScreens.ProfileInformation::class
            ),
            arrayOf(
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.account_settings.Screens.AccountSettings",
                    AccountSettingsScreens.AccountSettings,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.account_settings.Screens.Language",
                    AccountSettingsScreens.Language,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.account_settings.Screens.LoginSecurity",
                    AccountSettingsScreens.LoginSecurity,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.account_settings.Screens.Notifications",
                    AccountSettingsScreens.Notifications,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.account_settings.Screens.ProfileInformation",
                    AccountSettingsScreens.ProfileInformation,
                    arrayOf()
                ),
            ),
            arrayOf()
        )

        // Indices 14 to 18 mirror the five nested entries of index 13, in the same order.
        14 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.account_settings.Screens.AccountSettings",
            AccountSettingsScreens.AccountSettings,
            arrayOf()
        )

        15 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.account_settings.Screens.Language",
            AccountSettingsScreens.Language,
            arrayOf()
        )

        16 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.account_settings.Screens.LoginSecurity",
            AccountSettingsScreens.LoginSecurity,
            arrayOf()
        )

        17 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.account_settings.Screens.Notifications",
            AccountSettingsScreens.Notifications,
            arrayOf()
        )

        18 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.account_settings.Screens.ProfileInformation",
            AccountSettingsScreens.ProfileInformation,
            arrayOf()
        )

        // Error and TransferBalance are objects, while TransferBalanceUpdatedScreen and
        // WebViewScreen use generated serializers. Of these, only the two object subclasses have
        // standalone entries here, at indices 20 and 21.
        19 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.transfer_balance.Screens",
            TransferBalanceScreens::class,
            arrayOf(
                TransferBalanceScreens.Error::class,
                TransferBalanceScreens.TransferBalance::class,
                TransferBalanceScreens.TransferBalanceUpdatedScreen::class,
                TransferBalanceScreens.WebViewScreen::class
            ),
            arrayOf(
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.Error",
                    TransferBalanceScreens.Error,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.TransferBalance",
                    TransferBalanceScreens.TransferBalance,
                    arrayOf()
                ),
                TransferBalanceScreens.TransferBalanceUpdatedScreen.serializer(),
                TransferBalanceScreens.WebViewScreen.serializer(),
            ),
            arrayOf()
        )

        // Matches the Error entry nested in index 19, including its serial name.
        20 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.Error",
            TransferBalanceScreens.Error,
            arrayOf()
        )

        // Matches the TransferBalance entry nested in index 19, including its serial name.
        21 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.transfer_balance.Screens.TransferBalance",
            TransferBalanceScreens.TransferBalance,
            arrayOf()
        )

        // Uses the four-argument constructor, so no class-annotation array is passed. The
        // date-time library's serializers pair by position with DayBased and MonthBased. TimeBased
        // is absent because it is not a subtype of DateBased.
        22 -> SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit.DateBased",
            DateTimeUnit.DateBased::class,
            arrayOf(
                DateTimeUnit.DayBased::class,
                DateTimeUnit.MonthBased::class
            ),
            arrayOf(
                DayBasedDateTimeUnitSerializer,
                MonthBasedDateTimeUnitSerializer,
            )
        )

        // Covers the whole unit hierarchy with three subclasses. The DayBased and MonthBased
        // serializers are the same singleton objects used in index 22, so both sealed serializers
        // encode those units identically.
        23 -> SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit",
            DateTimeUnit::class,
            arrayOf(
                DateTimeUnit.DayBased::class,
                DateTimeUnit.MonthBased::class,
                DateTimeUnit.TimeBased::class
            ),
            arrayOf(
                DayBasedDateTimeUnitSerializer,
                MonthBasedDateTimeUnitSerializer,
                TimeBasedDateTimeUnitSerializer,
            )
        )

        // Indices 24 to 26 return a SerialDescriptor rather than a serializer, so a caller that
        // casts one of these results to KSerializer fails. Each descriptor takes the given string
        // as its serial name, and its elements are added by the ClassDescriptorBuilderAction
        // passed as the builder action.
        24 -> buildClassSerialDescriptor("kotlinx.datetime.DayBased", builderAction = ClassDescriptorBuilderAction(4))

        // Has the same shape as index 24, but for month-based units and with its own builder
        // action.
        25 -> buildClassSerialDescriptor("kotlinx.datetime.MonthBased", builderAction = ClassDescriptorBuilderAction(8))

        // Builds the descriptor for time-based units; like indices 24 and 25, it is rebuilt fresh
        // on each call.
        26 -> buildClassSerialDescriptor("kotlinx.datetime.TimeBased", builderAction = ClassDescriptorBuilderAction(9))

        // All five help-center screens are objects, so each one gets an ObjectSerializer. The
        // classes and serializers must stay in the same order.
        27 -> SealedClassSerializer(
            "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens",
            HelpCenterScreens::class,
            arrayOf(
                HelpCenterScreens.ContactUsScreen::class,
                HelpCenterScreens.FAQScreen::class,
                HelpCenterScreens.HelpCenterScreen::class,
                HelpCenterScreens.LostCardScreen::class,
                HelpCenterScreens.PolicyScreen::class
            ),
            arrayOf(
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.ContactUsScreen",
                    HelpCenterScreens.ContactUsScreen,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.FAQScreen",
                    HelpCenterScreens.FAQScreen,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.HelpCenterScreen",
                    HelpCenterScreens.HelpCenterScreen,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.LostCardScreen",
                    HelpCenterScreens.LostCardScreen,
                    arrayOf()
                ),
                ObjectSerializer(
                    "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.PolicyScreen",
                    HelpCenterScreens.PolicyScreen,
                    arrayOf()
                ),
            ),
            arrayOf()
        )

        // Index 28 matches the nested ContactUsScreen entry. The else branch that follows serves
        // FAQScreen for index 29 and for every index not matched above, including negative ones,
        // so an out-of-range index yields that serializer rather than an error.
        28 -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.ContactUsScreen",
            HelpCenterScreens.ContactUsScreen,
            arrayOf()
        )

        else -> ObjectSerializer(
            "com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.FAQScreen",
            HelpCenterScreens.FAQScreen,
            arrayOf()
        )
    }
}
