/*
 * Handles a click that swaps the lottery card for the prize card, computes the current draw round
 * from the weeks elapsed since a fixed Seoul-time reference, and fetches that round's result. The
 * HTTP client is assembled by hand. The converter and call-adapter lists are built first, then the
 * API interface is checked to be non-generic and its methods are optionally loaded ahead of time.
 * A dynamic proxy then turns the requestResult call into a request, and ForecastCallback writes
 * the response into the number images and texts. The close button is wired last, so it works even
 * when no round is computed or no request is made.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnerix.travel.hokkaido.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import rest.ExecutorAdapterFactory;
import rest.FutureAdapterFactory;
import rest.OptionalConverters;
import rest.RestClient;
import rest.ResultAdapter;
import rest.RuntimePlatform;
import rest.ServiceProxyHandler;
import rest.StandardConverters;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class LottoPrizeClickListener implements View.OnClickListener {
    public final LottoActivity mainState;
    /**
     * Root view holding both cards and the close button; the number views are looked up on the
     * activity instead.
     */
    public final View view;

    public LottoPrizeClickListener(AdPurchaseActivity mainState, View view) {
        this.mainState = mainState;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        Long referenceMillis;
        mainState.showPrizeView();

        // The card swap happens before any parsing or network work, so the prize card is visible
        // even if the request later fails.
        LinearLayout mainLottoCardView = view.findViewById(R.id.mainLotto);
        mainLottoCardView.setVisibility(View.GONE);
        MaterialCardView prizeCardView = view.findViewById(R.id.prizeMain);
        prizeCardView.setVisibility(View.VISIBLE);

        // Reference instant for round counting. If parsing yields null, no round is computed and
        // no request is sent, but the card swap and close button still apply.
        // The draw time is Korean time, whatever the device's zone.
        Date referenceDate;
        try {
            SimpleDateFormat drawTimeFormat = new SimpleDateFormat("yyyy-mm-dd HH:mm:ss");
            drawTimeFormat.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
            referenceDate = drawTimeFormat.parse("2022-01-29 20:35:00");
        } catch (ParseException e) {
            // Because sneakyThrow returns RuntimeException, this can be a throw statement, so the
            // compiler treats referenceDate as assigned on every path that continues.
            throw sneakyThrow(e);
        }
        if (referenceDate != null) {
            referenceMillis = Long.valueOf(referenceDate.getTime());
        } else {
            referenceMillis = null;
        }
        long currentTime = System.currentTimeMillis();

        // These views are looked up on the activity, not on view; any of them may be null, and
        // only numImg1 is checked before the request.
        ShapeableImageView numImg1 = mainState.getActivity().findViewById(R.id.lotto1img);
        ShapeableImageView numImg2 = mainState.getActivity().findViewById(R.id.lotto2img);
        ShapeableImageView numImg3 = mainState.getActivity().findViewById(R.id.lotto3img);
        ShapeableImageView numImg4 = mainState.getActivity().findViewById(R.id.lotto4img);
        ShapeableImageView numImg5 = mainState.getActivity().findViewById(R.id.lotto5img);
        ShapeableImageView numImg6 = mainState.getActivity().findViewById(R.id.lotto6img);
        ShapeableImageView plusimg = mainState.getActivity().findViewById(R.id.lottoplusimg);
        ShapeableImageView bonusImg = mainState.getActivity().findViewById(R.id.lotto7img);
        MaterialTextView numberText1 = mainState.getActivity().findViewById(R.id.lotto1num);
        MaterialTextView numberText2 = mainState.getActivity().findViewById(R.id.lotto2num);
        MaterialTextView numberText3 = mainState.getActivity().findViewById(R.id.lotto3num);
        MaterialTextView numberText4 = mainState.getActivity().findViewById(R.id.lotto4num);
        MaterialTextView numberText5 = mainState.getActivity().findViewById(R.id.lotto5num);
        MaterialTextView numberText6 = mainState.getActivity().findViewById(R.id.lotto6num);
        MaterialTextView bonusText = mainState.getActivity().findViewById(R.id.lotto7num);
        MaterialTextView dateText = mainState.getActivity().findViewById(R.id.lottoDate);
        MaterialTextView winText = mainState.getActivity().findViewById(R.id.lottoTextWin);
        MaterialTextView bonusTextPrize = mainState.getActivity().findViewById(R.id.lottoTextBonus);

        if (referenceMillis != null) {
            // One week in milliseconds: 7 × 24 × 3600 × 1000.
            long weekSinceMillis = 604800000;
            // Integer division counts whole weeks since the reference and adds them to round 1000.
            // For example, 10 weeks and 3 days later gives 1000 + 10 = 1010. Up to a week before
            // the reference, the quotient truncates toward zero, which still gives 1000.
            int roundNumber = (int) (1000 + ((currentTime - referenceMillis.longValue()) / weekSinceMillis));
            TextView weekView = mainState.getActivity().findViewById(R.id.lottoWeek);
            // The round label is set independently of the request, so a missing week view does not
            // stop the fetch.
            if (weekView != null) {
                weekView.setText(roundNumber + "회");
            }
            // Only numImg1 gates the client setup and request; the other views are passed to
            // ForecastCallback as found, null or not.
            if (numImg1 != null) {
                RuntimePlatform platform = RuntimePlatform.current;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList adapterFactories = new ArrayList<>();
                // The base URL can be pointed elsewhere (e.g. the stand-in server) with -Dlotto.base.url=...
                HttpUrl baseUrl = HttpUrl.get(System.getProperty("lotto.base.url", "https://www.dhlottery.co.kr/"));
                List<String> pathSegments = baseUrl.pathSegments();
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                Gson gson = new Gson();
                converterFactories.add(GsonConverterFactory.create(gson));
                OkHttpClient httpClient = new OkHttpClient();
                // The same callback executor goes to the executor adapter factory and to the
                // client.
                Executor callbackExecutor = platform.callbackExecutor();
                ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
                ExecutorAdapterFactory executorAdapterFactory = new ExecutorAdapterFactory(callbackExecutor);
                int java8 = platform.hasJava8Types ? 1 : 0;
                // With Java 8 types, the future adapter is placed ahead of the executor adapter;
                // otherwise only the executor adapter follows the caller's adapter factories, of
                // which there are none here.
                allAdapterFactories.addAll(java8 != 0
                        ? Arrays.asList(new ResultAdapter.Factory[]{FutureAdapterFactory.INSTANCE, executorAdapterFactory})
                        : Collections.singletonList(executorAdapterFactory));
                // The capacity covers the standard converter, the Gson converter and, when java8
                // is 1, the Optional converter: 1 + 1 + 1 = 3. The standard converter is placed
                // first.
                ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + java8);
                allConverterFactories.add(new StandardConverters());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(java8 != 0
                        ? Collections.singletonList(OptionalConverters.INSTANCE)
                        : Collections.emptyList());
                // Both factory lists are wrapped as unmodifiable before the client receives them.
                RestClient retrofit = new RestClient(httpClient, baseUrl,
                        Collections.unmodifiableList(allConverterFactories),
                        Collections.unmodifiableList(allAdapterFactories), callbackExecutor);

                // The API type must be a non-generic interface, also in everything it extends
                if (!LottoActivity.LottoApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over the API interface and every interface it extends. Each
                // type is checked for type parameters before its own superinterfaces are queued.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(LottoActivity.LottoApi.class);
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        // When the generic type is a superinterface, the message also names the
                        // API type it was reached from.
                        if (candidate != LottoActivity.LottoApi.class) {
                            builder.append(" which is an interface of ");
                            builder.append(LottoActivity.LottoApi.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // Eager validation loads each declared method up front. Static methods are
                // skipped, and so are default methods when the platform has Java 8 types.
                if (retrofit.validateEagerly) {
                    RuntimePlatform currentPlatform = RuntimePlatform.current;
                    for (Method method : LottoActivity.LottoApi.class.getDeclaredMethods()) {
                        if (!(currentPlatform.hasJava8Types && method.isDefault())
                                && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.loadMethod(method);
                        }
                    }
                }
                // Every call on the returned proxy goes to a ServiceProxyHandler backed by this
                // client; the proxy uses the API interface's own class loader.
                LottoActivity.LottoApi lottoApi = (LottoActivity.LottoApi) Proxy.newProxyInstance(
                        LottoActivity.LottoApi.class.getClassLoader(),
                        new Class[]{LottoActivity.LottoApi.class}, new ServiceProxyHandler(retrofit));

                // The computed round is the request argument. The result is handled asynchronously
                // by ForecastCallback, which receives all 18 views.
                lottoApi.requestResult(roundNumber, "getLottoNumber")
                        .enqueue(new ForecastCallback(
                                numImg1,
                                numImg2,
                                numImg3,
                                numImg4,
                                numImg5,
                                numImg6,
                                bonusImg,
                                numberText1,
                                numberText2,
                                numberText3,
                                numberText4,
                                numberText5,
                                numberText6,
                                bonusText,
                                winText,
                                bonusTextPrize,
                                plusimg,
                                dateText)
                        );
            }
        }
        // This listener is set on every click and replaces any earlier one; it is given both cards
        // and 0.
        FloatingActionButton closePrizeButton = view.findViewById(R.id.closePrizeButton);
        closePrizeButton.setOnClickListener(new PanelSwapClickListener(mainLottoCardView, prizeCardView, 0));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the declared return never happens.
        throw (T) thrown;
    }
}
