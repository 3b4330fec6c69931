package app.ui;

import android.view.View;

import com.solnerix.travel.hokkaido.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills a draw-result panel: seven ball icons with their number texts (six
 * numbers, then the bonus), a date line and three extra views. Views are changed only on a 2xx
 * response with a usable draw date.
 */
public final class ForecastCallback implements Callback<LottoActivity.LottoResult> {
    public final ShapeableImageView ratingIcon1;
    public final ShapeableImageView ratingIcon2;
    public final ShapeableImageView ratingIcon3;
    public final ShapeableImageView ratingIcon4;
    public final ShapeableImageView ratingIcon5;
    public final ShapeableImageView ratingIcon6;
    public final ShapeableImageView ratingIcon7;
    public final MaterialTextView ratingText1;
    public final MaterialTextView ratingText2;
    public final MaterialTextView ratingText3;
    public final MaterialTextView ratingText4;
    public final MaterialTextView ratingText5;
    public final MaterialTextView ratingText6;
    public final MaterialTextView ratingText7;
    public final MaterialTextView summaryView;
    public final MaterialTextView footerView;
    public final ShapeableImageView badgeIcon;
    public final MaterialTextView dateText;

    /**
     * Argument order is fixed: seven icons, seven number texts, then summary, footer, badge icon
     * and date text. Swapping two arguments of the same type still compiles but sends values to
     * the wrong views.
     */
    public ForecastCallback(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, ShapeableImageView shapeableImageView8, MaterialTextView materialTextView10) {
        this.ratingIcon1 = shapeableImageView;
        this.ratingIcon2 = shapeableImageView2;
        this.ratingIcon3 = shapeableImageView3;
        this.ratingIcon4 = shapeableImageView4;
        this.ratingIcon5 = shapeableImageView5;
        this.ratingIcon6 = shapeableImageView6;
        this.ratingIcon7 = shapeableImageView7;
        this.ratingText1 = materialTextView;
        this.ratingText2 = materialTextView2;
        this.ratingText3 = materialTextView3;
        this.ratingText4 = materialTextView4;
        this.ratingText5 = materialTextView5;
        this.ratingText6 = materialTextView6;
        this.ratingText7 = materialTextView7;
        this.summaryView = materialTextView8;
        this.footerView = materialTextView9;
        this.badgeIcon = shapeableImageView8;
        this.dateText = materialTextView10;
    }

    /**
     * A failed call leaves every view as it was. Nothing is shown or retried here.
     */
    @Override
    public final void onFailure(Call<LottoActivity.LottoResult> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    /**
     * Every step sits behind the status, body and date checks below. If any check fails, no view
     * is touched.
     */
    @Override
    public final void onResponse(Call<LottoActivity.LottoResult> call, Response<LottoActivity.LottoResult> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The raw HTTP code must fall in 200 to 299. Anything outside that range skips the whole
        // update.
        int code = response.raw().code();
        if (200 <= code && code < 300) {
            LottoActivity.LottoResult lottoResult = response.body();
            // A null body, which Retrofit gives for a reply without content, skips the whole
            // update.
            if (lottoResult != null) {
                String rawDrawDate = lottoResult.getDrawDate();
                // The date must be non-null, non-empty and at least 10 characters long (YYYY-MM-DD,
                // as split below) before any view is shown.
                if (!(rawDrawDate == null || rawDrawDate.length() == 0) && lottoResult.getDrawDate().length() >= 10) {
                    // ratingIcon1 is used without a null check, so it must not be null. Every
                    // other view may be null and is then skipped. 0 is View.VISIBLE.
                    this.ratingIcon1.setVisibility(0);
                    ShapeableImageView shapeableImageView = this.ratingIcon2;
                    if (shapeableImageView != null) {
                        shapeableImageView.setVisibility(0);
                    }
                    ShapeableImageView shapeableImageView2 = this.ratingIcon3;
                    if (shapeableImageView2 != null) {
                        shapeableImageView2.setVisibility(0);
                    }
                    ShapeableImageView shapeableImageView3 = this.ratingIcon4;
                    if (shapeableImageView3 != null) {
                        shapeableImageView3.setVisibility(0);
                    }
                    ShapeableImageView shapeableImageView4 = this.ratingIcon5;
                    if (shapeableImageView4 != null) {
                        shapeableImageView4.setVisibility(0);
                    }
                    ShapeableImageView shapeableImageView5 = this.ratingIcon6;
                    if (shapeableImageView5 != null) {
                        shapeableImageView5.setVisibility(0);
                    }
                    ShapeableImageView shapeableImageView6 = this.ratingIcon7;
                    if (shapeableImageView6 != null) {
                        shapeableImageView6.setVisibility(0);
                    }
                    MaterialTextView materialTextView = this.ratingText1;
                    if (materialTextView != null) {
                        materialTextView.setVisibility(0);
                    }
                    MaterialTextView materialTextView2 = this.ratingText2;
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(0);
                    }
                    MaterialTextView materialTextView3 = this.ratingText3;
                    if (materialTextView3 != null) {
                        materialTextView3.setVisibility(0);
                    }
                    MaterialTextView materialTextView4 = this.ratingText4;
                    if (materialTextView4 != null) {
                        materialTextView4.setVisibility(0);
                    }
                    MaterialTextView materialTextView5 = this.ratingText5;
                    if (materialTextView5 != null) {
                        materialTextView5.setVisibility(0);
                    }
                    MaterialTextView materialTextView6 = this.ratingText6;
                    if (materialTextView6 != null) {
                        materialTextView6.setVisibility(0);
                    }
                    MaterialTextView materialTextView7 = this.ratingText7;
                    if (materialTextView7 != null) {
                        materialTextView7.setVisibility(0);
                    }
                    // These three views are only made visible here. Nothing in this method sets
                    // their content.
                    View view = this.summaryView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    View view2 = this.footerView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    View view3 = this.badgeIcon;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    // The date text view is optional. When it is null, the date still has to pass
                    // the check above but is never split.
                    MaterialTextView materialTextView8 = this.dateText;
                    if (materialTextView8 != null) {
                        // Expects the year at 0 to 4, the month at 5 to 7 and the day at 8 to 10,
                        // as in YYYY-MM-DD. The characters at 4 and 7 are skipped. Parts are
                        // copied as they are, so a zero-padded month stays "01".
                        String drawDate = lottoResult.getDrawDate();
                        String substring = drawDate.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        String drawDate2 = lottoResult.getDrawDate();
                        String substring2 = drawDate2.substring(5, 7);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                        String drawDate3 = lottoResult.getDrawDate();
                        String substring3 = drawDate3.substring(8, 10);
                        Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                        // Joins the parts with the Korean year, month and day suffixes and a
                        // closing word for the draw. Year Y, month M and day D give "Y년 M월 D일 추첨".
                        materialTextView8.setText(substring + "년 " + substring2 + "월 " + substring3 + "일 추첨");
                    }
                    // Each ball's colour depends on the range its number falls in
                    if (lottoResult.getNumber1() <= 10 || lottoResult.getNumber1() > 20) {
                        // Ranges are 11 to 20 for circle1, 21 to 30 for circle2, 31 to 40 for
                        // circle3 and above 40 for circle4. Upper bounds are inclusive, so 20
                        // gives circle1 and 41 gives circle4.
                        if (lottoResult.getNumber1() <= 20 || lottoResult.getNumber1() > 30) {
                            if (lottoResult.getNumber1() <= 30 || lottoResult.getNumber1() > 40) {
                                // Only numbers above 40 reach circle4. A number of 10 or less,
                                // including 0 and negatives, sets no image, so the icon keeps
                                // whatever it showed before.
                                if (lottoResult.getNumber1() > 40) {
                                    this.ratingIcon1.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                this.ratingIcon1.setImageResource(R.drawable.circle3);
                            }
                        } else {
                            this.ratingIcon1.setImageResource(R.drawable.circle2);
                        }
                    } else {
                        this.ratingIcon1.setImageResource(R.drawable.circle1);
                    }
                    // number2 to number6 repeat the same ranges on ratingIcon2 to ratingIcon6, and
                    // any null icon is skipped.
                    if (lottoResult.getNumber2() <= 10 || lottoResult.getNumber2() > 20) {
                        if (lottoResult.getNumber2() <= 20 || lottoResult.getNumber2() > 30) {
                            if (lottoResult.getNumber2() <= 30 || lottoResult.getNumber2() > 40) {
                                // The icon local from the visibility step is reassigned from the
                                // field inside the condition, so the null check still guards the
                                // call.
                                if (lottoResult.getNumber2() > 40 && (shapeableImageView = this.ratingIcon2) != null) {
                                    shapeableImageView.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                ShapeableImageView shapeableImageView7 = this.ratingIcon2;
                                if (shapeableImageView7 != null) {
                                    shapeableImageView7.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            ShapeableImageView shapeableImageView8 = this.ratingIcon2;
                            if (shapeableImageView8 != null) {
                                shapeableImageView8.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        ShapeableImageView shapeableImageView9 = this.ratingIcon2;
                        if (shapeableImageView9 != null) {
                            shapeableImageView9.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber3() <= 10 || lottoResult.getNumber3() > 20) {
                        if (lottoResult.getNumber3() <= 20 || lottoResult.getNumber3() > 30) {
                            if (lottoResult.getNumber3() <= 30 || lottoResult.getNumber3() > 40) {
                                if (lottoResult.getNumber3() > 40 && (shapeableImageView2 = this.ratingIcon3) != null) {
                                    shapeableImageView2.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                ShapeableImageView shapeableImageView10 = this.ratingIcon3;
                                if (shapeableImageView10 != null) {
                                    shapeableImageView10.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            ShapeableImageView shapeableImageView11 = this.ratingIcon3;
                            if (shapeableImageView11 != null) {
                                shapeableImageView11.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        ShapeableImageView shapeableImageView12 = this.ratingIcon3;
                        if (shapeableImageView12 != null) {
                            shapeableImageView12.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber4() <= 10 || lottoResult.getNumber4() > 20) {
                        if (lottoResult.getNumber4() <= 20 || lottoResult.getNumber4() > 30) {
                            if (lottoResult.getNumber4() <= 30 || lottoResult.getNumber4() > 40) {
                                if (lottoResult.getNumber4() > 40 && (shapeableImageView3 = this.ratingIcon4) != null) {
                                    shapeableImageView3.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                ShapeableImageView shapeableImageView13 = this.ratingIcon4;
                                if (shapeableImageView13 != null) {
                                    shapeableImageView13.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            ShapeableImageView shapeableImageView14 = this.ratingIcon4;
                            if (shapeableImageView14 != null) {
                                shapeableImageView14.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        ShapeableImageView shapeableImageView15 = this.ratingIcon4;
                        if (shapeableImageView15 != null) {
                            shapeableImageView15.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber5() <= 10 || lottoResult.getNumber5() > 20) {
                        if (lottoResult.getNumber5() <= 20 || lottoResult.getNumber5() > 30) {
                            if (lottoResult.getNumber5() <= 30 || lottoResult.getNumber5() > 40) {
                                if (lottoResult.getNumber5() > 40 && (shapeableImageView4 = this.ratingIcon5) != null) {
                                    shapeableImageView4.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                ShapeableImageView shapeableImageView16 = this.ratingIcon5;
                                if (shapeableImageView16 != null) {
                                    shapeableImageView16.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            ShapeableImageView shapeableImageView17 = this.ratingIcon5;
                            if (shapeableImageView17 != null) {
                                shapeableImageView17.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        ShapeableImageView shapeableImageView18 = this.ratingIcon5;
                        if (shapeableImageView18 != null) {
                            shapeableImageView18.setImageResource(R.drawable.circle1);
                        }
                    }
                    if (lottoResult.getNumber6() <= 10 || lottoResult.getNumber6() > 20) {
                        if (lottoResult.getNumber6() <= 20 || lottoResult.getNumber6() > 30) {
                            if (lottoResult.getNumber6() <= 30 || lottoResult.getNumber6() > 40) {
                                if (lottoResult.getNumber6() > 40 && (shapeableImageView5 = this.ratingIcon6) != null) {
                                    shapeableImageView5.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                ShapeableImageView shapeableImageView19 = this.ratingIcon6;
                                if (shapeableImageView19 != null) {
                                    shapeableImageView19.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            ShapeableImageView shapeableImageView20 = this.ratingIcon6;
                            if (shapeableImageView20 != null) {
                                shapeableImageView20.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        ShapeableImageView shapeableImageView21 = this.ratingIcon6;
                        if (shapeableImageView21 != null) {
                            shapeableImageView21.setImageResource(R.drawable.circle1);
                        }
                    }
                    // The bonus number uses the same ranges and drives the seventh icon,
                    // ratingIcon7.
                    if (lottoResult.getBonusNumber() <= 10 || lottoResult.getBonusNumber() > 20) {
                        if (lottoResult.getBonusNumber() <= 20 || lottoResult.getBonusNumber() > 30) {
                            if (lottoResult.getBonusNumber() <= 30 || lottoResult.getBonusNumber() > 40) {
                                if (lottoResult.getBonusNumber() > 40 && (shapeableImageView6 = this.ratingIcon7) != null) {
                                    shapeableImageView6.setImageResource(R.drawable.circle4);
                                }
                            } else {
                                ShapeableImageView shapeableImageView22 = this.ratingIcon7;
                                if (shapeableImageView22 != null) {
                                    shapeableImageView22.setImageResource(R.drawable.circle3);
                                }
                            }
                        } else {
                            ShapeableImageView shapeableImageView23 = this.ratingIcon7;
                            if (shapeableImageView23 != null) {
                                shapeableImageView23.setImageResource(R.drawable.circle2);
                            }
                        }
                    } else {
                        ShapeableImageView shapeableImageView24 = this.ratingIcon7;
                        if (shapeableImageView24 != null) {
                            shapeableImageView24.setImageResource(R.drawable.circle1);
                        }
                    }
                    // Numbers are shown through String.valueOf without padding, so 7 shows as "7",
                    // not "07". The bonus goes to ratingText7.
                    MaterialTextView materialTextView9 = this.ratingText1;
                    if (materialTextView9 != null) {
                        materialTextView9.setText(String.valueOf(lottoResult.getNumber1()));
                    }
                    MaterialTextView materialTextView10 = this.ratingText2;
                    if (materialTextView10 != null) {
                        materialTextView10.setText(String.valueOf(lottoResult.getNumber2()));
                    }
                    MaterialTextView materialTextView11 = this.ratingText3;
                    if (materialTextView11 != null) {
                        materialTextView11.setText(String.valueOf(lottoResult.getNumber3()));
                    }
                    MaterialTextView materialTextView12 = this.ratingText4;
                    if (materialTextView12 != null) {
                        materialTextView12.setText(String.valueOf(lottoResult.getNumber4()));
                    }
                    MaterialTextView materialTextView13 = this.ratingText5;
                    if (materialTextView13 != null) {
                        materialTextView13.setText(String.valueOf(lottoResult.getNumber5()));
                    }
                    MaterialTextView materialTextView14 = this.ratingText6;
                    if (materialTextView14 != null) {
                        materialTextView14.setText(String.valueOf(lottoResult.getNumber6()));
                    }
                    MaterialTextView materialTextView15 = this.ratingText7;
                    if (materialTextView15 != null) {
                        materialTextView15.setText(String.valueOf(lottoResult.getBonusNumber()));
                    }
                }
            }
        }
    }
}
