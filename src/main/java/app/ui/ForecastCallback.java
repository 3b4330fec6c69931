/*
 * Fills a lottery-draw panel from a Retrofit LottoResult response. onResponse acts only on a 2xx
 * status with a non-null body whose draw date has at least 10 characters. It then makes every
 * non-null view visible, writes the date in year, month and day form, picks one of four circle
 * drawables for each ball from its number's range, and writes each number into its text view. A
 * failed call changes no view, so the panel keeps whatever state it had before.
 */
package app.ui;

import android.view.View;

import com.solnerix.travel.hokkaido.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForecastCallback implements Callback<LottoActivity.LottoResult> {
    /**
     * Icons for the six drawn numbers, coloured in order from getNumber1() to getNumber6().
     */
    public final ShapeableImageView numberImage1;
    public final ShapeableImageView numberImage2;
    public final ShapeableImageView numberImage3;
    public final ShapeableImageView numberImage4;
    public final ShapeableImageView numberImage5;
    public final ShapeableImageView numberImage6;
    public final ShapeableImageView bonusImage;
    /**
     * Text views for the six drawn numbers, filled in the same order as the icons.
     */
    public final MaterialTextView numberText1;
    public final MaterialTextView numberText2;
    public final MaterialTextView numberText3;
    public final MaterialTextView numberText4;
    public final MaterialTextView numberText5;
    public final MaterialTextView numberText6;
    public final MaterialTextView bonusText;
    /**
     * winText, bonusLabel and plusImage are only made visible on a valid result; no text or image
     * is assigned to them here.
     */
    public final MaterialTextView winText;
    public final MaterialTextView bonusLabel;
    public final ShapeableImageView plusImage;
    /**
     * Receives the draw date split into year, month and day.
     */
    public final MaterialTextView dateText;

    /**
     * Argument order is fixed: seven icons, seven number texts, then win text, bonus label, plus
     * image and date text. Swapping two arguments of the same type still compiles but sends values to
     * the wrong views.
     */
    public ForecastCallback(ShapeableImageView numberImage1, ShapeableImageView numberImage2, ShapeableImageView numberImage3, ShapeableImageView numberImage4, ShapeableImageView numberImage5, ShapeableImageView numberImage6, ShapeableImageView bonusImage, MaterialTextView numberText1, MaterialTextView numberText2, MaterialTextView numberText3, MaterialTextView numberText4, MaterialTextView numberText5, MaterialTextView numberText6, MaterialTextView bonusText, MaterialTextView winText, MaterialTextView bonusLabel, ShapeableImageView plusImage, MaterialTextView dateText) {
        this.numberImage1 = numberImage1;
        this.numberImage2 = numberImage2;
        this.numberImage3 = numberImage3;
        this.numberImage4 = numberImage4;
        this.numberImage5 = numberImage5;
        this.numberImage6 = numberImage6;
        this.bonusImage = bonusImage;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.numberText4 = numberText4;
        this.numberText5 = numberText5;
        this.numberText6 = numberText6;
        this.bonusText = bonusText;
        this.winText = winText;
        this.bonusLabel = bonusLabel;
        this.plusImage = plusImage;
        this.dateText = dateText;
    }

    /**
     * After the parameter checks, which throw on null, nothing happens, so the views stay as they
     * were.
     */
    @Override
    public final void onFailure(Call<LottoActivity.LottoResult> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public final void onResponse(Call<LottoActivity.LottoResult> call, Response<LottoActivity.LottoResult> response) {
        // These checks throw on a null argument before the status is read.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The status comes from the raw OkHttp response. Any code outside 200 to 299, such as 304
        // or 404, leaves every view untouched.
        int code = response.raw().code();
        if (200 <= code && code < 300) {
            // A 2xx response can still carry a null body, for example on 204, and then nothing is
            // shown.
            LottoActivity.LottoResult lottoResult = response.body();
            if (lottoResult != null) {
                String drawDate = lottoResult.getDrawDate();
                // The date must be non-null, non-empty and at least 10 characters long (YYYY-MM-DD,
                // as split below) before any view is shown.
                if (!(drawDate == null || drawDate.length() == 0) && lottoResult.getDrawDate().length() >= 10) {
                    // numberImage1 is used without a null check, so it must not be null. Every
                    // other view may be null and is then skipped.
                    this.numberImage1.setVisibility(View.VISIBLE);
                    if (this.numberImage2 != null) {
                        this.numberImage2.setVisibility(View.VISIBLE);
                    }
                    if (this.numberImage3 != null) {
                        this.numberImage3.setVisibility(View.VISIBLE);
                    }
                    if (this.numberImage4 != null) {
                        this.numberImage4.setVisibility(View.VISIBLE);
                    }
                    if (this.numberImage5 != null) {
                        this.numberImage5.setVisibility(View.VISIBLE);
                    }
                    if (this.numberImage6 != null) {
                        this.numberImage6.setVisibility(View.VISIBLE);
                    }
                    if (this.bonusImage != null) {
                        this.bonusImage.setVisibility(View.VISIBLE);
                    }
                    if (this.numberText1 != null) {
                        this.numberText1.setVisibility(View.VISIBLE);
                    }
                    if (this.numberText2 != null) {
                        this.numberText2.setVisibility(View.VISIBLE);
                    }
                    if (this.numberText3 != null) {
                        this.numberText3.setVisibility(View.VISIBLE);
                    }
                    if (this.numberText4 != null) {
                        this.numberText4.setVisibility(View.VISIBLE);
                    }
                    if (this.numberText5 != null) {
                        this.numberText5.setVisibility(View.VISIBLE);
                    }
                    if (this.numberText6 != null) {
                        this.numberText6.setVisibility(View.VISIBLE);
                    }
                    if (this.bonusText != null) {
                        this.bonusText.setVisibility(View.VISIBLE);
                    }
                    if (this.winText != null) {
                        this.winText.setVisibility(View.VISIBLE);
                    }
                    if (this.bonusLabel != null) {
                        this.bonusLabel.setVisibility(View.VISIBLE);
                    }
                    if (this.plusImage != null) {
                        this.plusImage.setVisibility(View.VISIBLE);
                    }
                    if (this.dateText != null) {
                        // The fixed offsets assume a YYYY-MM-DD layout: indices 0 to 3 give the
                        // year, 5 to 6 the month and 8 to 9 the day, with zero padding kept, so
                        // the text reads "YYYY년 MM월 DD일 추첨". A date of 10 or more characters in
                        // another layout still passes the length check and yields whatever sits at
                        // those offsets.
                        String year = lottoResult.getDrawDate().substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(year, "this as java.lang.String…ing(startIndex, endIndex)");
                        String month = lottoResult.getDrawDate().substring(5, 7);
                        Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String…ing(startIndex, endIndex)");
                        String day = lottoResult.getDrawDate().substring(8, 10);
                        Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String…ing(startIndex, endIndex)");
                        this.dateText.setText(year + "년 " + month + "월 " + day + "일 추첨");
                    }
                    // Each ball's colour depends on the range its number falls in
                    if (lottoResult.getNumber1() <= 10 || lottoResult.getNumber1() > 20) {
                        // The outer else above covers 11 to 20 and sets circle1, so here the
                        // number is at most 10 or above 20.
                        if (lottoResult.getNumber1() <= 20 || lottoResult.getNumber1() > 30) {
                            // The else of this test covers 21 to 30 and sets circle2.
                            if (lottoResult.getNumber1() <= 30 || lottoResult.getNumber1() > 40) {
                                // The previous else covers 31 to 40 with circle3, and this test
                                // gives circle4 above 40. A number of 10 or less matches no branch
                                // and the icon keeps its current drawable. Traced: 7 changes
                                // nothing, 15 gives circle1, 25 gives circle2, 40 gives circle3
                                // and 45 gives circle4.
                                if (lottoResult.getNumber1() > 40) {
                                    this.numberImage1.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                this.numberImage1.setImageResource(R.drawable.circle3);
                            }
                        } else {
                            this.numberImage1.setImageResource(R.drawable.circle2);
                        }
                    } else {
                        this.numberImage1.setImageResource(R.drawable.circle1);
                    }
                    // number2 to number6 repeat the same ranges on numberImage2 to numberImage6, and
                    // any null icon is skipped.
                    if (lottoResult.getNumber2() <= 10 || lottoResult.getNumber2() > 20) {
                        // Same split as the first ball: 11 to 20 gives circle1, 21 to 30 circle2,
                        // 31 to 40 circle3, above 40 circle4, and 10 or less leaves numberImage2's
                        // drawable unchanged.
                        if (lottoResult.getNumber2() <= 20 || lottoResult.getNumber2() > 30) {
                            if (lottoResult.getNumber2() <= 30 || lottoResult.getNumber2() > 40) {
                                if (lottoResult.getNumber2() > 40 && this.numberImage2 != null) {
                                    this.numberImage2.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                if (this.numberImage2 != null) {
                                    this.numberImage2.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            if (this.numberImage2 != null) {
                                this.numberImage2.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        if (this.numberImage2 != null) {
                            this.numberImage2.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber3() <= 10 || lottoResult.getNumber3() > 20) {
                        if (lottoResult.getNumber3() <= 20 || lottoResult.getNumber3() > 30) {
                            if (lottoResult.getNumber3() <= 30 || lottoResult.getNumber3() > 40) {
                                if (lottoResult.getNumber3() > 40 && this.numberImage3 != null) {
                                    this.numberImage3.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                if (this.numberImage3 != null) {
                                    this.numberImage3.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            if (this.numberImage3 != null) {
                                this.numberImage3.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        if (this.numberImage3 != null) {
                            this.numberImage3.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber4() <= 10 || lottoResult.getNumber4() > 20) {
                        if (lottoResult.getNumber4() <= 20 || lottoResult.getNumber4() > 30) {
                            if (lottoResult.getNumber4() <= 30 || lottoResult.getNumber4() > 40) {
                                if (lottoResult.getNumber4() > 40 && this.numberImage4 != null) {
                                    this.numberImage4.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                if (this.numberImage4 != null) {
                                    this.numberImage4.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            if (this.numberImage4 != null) {
                                this.numberImage4.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        if (this.numberImage4 != null) {
                            this.numberImage4.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber5() <= 10 || lottoResult.getNumber5() > 20) {
                        if (lottoResult.getNumber5() <= 20 || lottoResult.getNumber5() > 30) {
                            if (lottoResult.getNumber5() <= 30 || lottoResult.getNumber5() > 40) {
                                if (lottoResult.getNumber5() > 40 && this.numberImage5 != null) {
                                    this.numberImage5.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                if (this.numberImage5 != null) {
                                    this.numberImage5.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            if (this.numberImage5 != null) {
                                this.numberImage5.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        if (this.numberImage5 != null) {
                            this.numberImage5.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber6() <= 10 || lottoResult.getNumber6() > 20) {
                        if (lottoResult.getNumber6() <= 20 || lottoResult.getNumber6() > 30) {
                            if (lottoResult.getNumber6() <= 30 || lottoResult.getNumber6() > 40) {
                                if (lottoResult.getNumber6() > 40 && this.numberImage6 != null) {
                                    this.numberImage6.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                if (this.numberImage6 != null) {
                                    this.numberImage6.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            if (this.numberImage6 != null) {
                                this.numberImage6.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        if (this.numberImage6 != null) {
                            this.numberImage6.setImageResource(R.drawable.circle1);
                        }
                    }
                    // The bonus number uses the same ranges and drives the seventh icon,
                    // bonusImage.
                    if (lottoResult.getBonusNumber() <= 10 || lottoResult.getBonusNumber() > 20) {
                        // A bonus of 10 or less, including 0 or a negative value, also leaves
                        // bonusImage's drawable as it was.
                        if (lottoResult.getBonusNumber() <= 20 || lottoResult.getBonusNumber() > 30) {
                            if (lottoResult.getBonusNumber() <= 30 || lottoResult.getBonusNumber() > 40) {
                                if (lottoResult.getBonusNumber() > 40 && this.bonusImage != null) {
                                    this.bonusImage.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                if (this.bonusImage != null) {
                                    this.bonusImage.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            if (this.bonusImage != null) {
                                this.bonusImage.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        if (this.bonusImage != null) {
                            this.bonusImage.setImageResource(R.drawable.circle1);
                        }
                    }
                    // Numbers are shown through String.valueOf without padding, so 7 shows as "7",
                    // not "07". The bonus goes to bonusText.
                    if (this.numberText1 != null) {
                        // Text is written whether or not a colour was picked, so a number of 10 or
                        // less still shows its digits on an icon that kept its old drawable.
                        this.numberText1.setText(String.valueOf(lottoResult.getNumber1()));
                    }
                    if (this.numberText2 != null) {
                        this.numberText2.setText(String.valueOf(lottoResult.getNumber2()));
                    }
                    if (this.numberText3 != null) {
                        this.numberText3.setText(String.valueOf(lottoResult.getNumber3()));
                    }
                    if (this.numberText4 != null) {
                        this.numberText4.setText(String.valueOf(lottoResult.getNumber4()));
                    }
                    if (this.numberText5 != null) {
                        this.numberText5.setText(String.valueOf(lottoResult.getNumber5()));
                    }
                    if (this.numberText6 != null) {
                        this.numberText6.setText(String.valueOf(lottoResult.getNumber6()));
                    }
                    if (this.bonusText != null) {
                        // No range check applies to the text, so any bonus value, including 0 or a
                        // negative one, is shown as it is.
                        this.bonusText.setText(String.valueOf(lottoResult.getBonusNumber()));
                    }
                }
            }
        }
    }
}
