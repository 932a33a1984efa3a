package wlp.zz.wlp_led_app.data;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Layout pass that makes the current program's elements leave room for the rim. It keeps no state
 * of its own; everything it reads and writes is a static field of MyApp.
 */
public class ShowImage {

    /**
     * 边框有变动时，调整当前节目中各元素的位置和尺寸，使其让出边框区域
     */
    public void refreshParam() {
        // Each program number has its own rim and its own element lists, and only the set selected
        // by programNumber is touched. Any value other than 2 to 7 falls through to the last
        // branch, which uses rimUrl and the lists without a suffix.
        if (MyApp.programNumber == 7) {
            // Nothing changes unless this program's rim is marked modified, and rimUrl7 is read
            // without a null check. This method never clears modifyState. A repeat call with the
            // same rim leaves sizes as they are, because full-width elements are rebuilt from the
            // screen size and moved elements no longer satisfy a position of at most rim_h.
            if (MyApp.rimUrl7.modifyState) {
                // rim_h serves as the rim thickness on both axes and on both edges of the screen.
                int preRim = MyApp.rimUrl7.rim_h;//边框高度
                // With rim_h up to 3, the reduced width screenWidth - 2 * rim_h - 2 stays at or
                // above this threshold, so the element still counts as full width on the next
                // call. With rim_h 4 or more it drops below the threshold, and its zone_x of rim_h
                // + 1 then keeps it out of the touching branch as well. For example, screenWidth
                // 128 gives a threshold of 120; rim_h 3 leaves width 120, and rim_h 4 leaves 118.
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高

                // prefix holds the base dimension before the margins are taken off. Every branch
                // assigns it before reading it, so no value carries over between elements or
                // between axes.
                int prefix = 0;
                // A null list is skipped, and an empty list does nothing.
                if (MyApp.SubUrlList7 != null) {
                    // The x and y axes are checked independently, so an element can be moved on
                    // one axis only, or on both.
                    for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {

                        // The rim flag is copied to every element, including those whose position
                        // and size are left unchanged.
                        MyApp.SubUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList7.get(i).getWidth() >= sub_w) {
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_x(rim_h + 1);
                            // The full-width case rebuilds the width from screenWidth, not from
                            // the element's current width, so a repeat call with the same rim
                            // gives the same value. For example, screenWidth 128 and rim_h 2 give
                            // zone_x 3 and width 128 - 6 = 122, which leaves 3 columns free at
                            // each side.
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList7.get(i).getZone_x() <= preRim) {
                            prefix = MyApp.SubUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            // After the move, zone_x is rim_h + 1, which is above rim_h, so this
                            // branch does not fire again for the same rim. If a later rim is
                            // larger, the width that was already reduced is reduced again by the
                            // full new amount.
                            MyApp.SubUrlList7.get(i).setZone_x(rim_h + 1);
                            // Both margins, rim_h * 2 + 2, come off the width even though only the
                            // left edge was tested. For example, width 40 and rim_h 2 give zone_x
                            // 3 and width 34. The result is stored as computed, so a width of 2 *
                            // rim_h + 2 or less ends up zero or negative.
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setWidth(sub_w_new);
                        }

                        // This is the same rule on the vertical axis, checked against
                        // screenHeight. For example, screenHeight 32 and rim_h 1 give zone_y 2 and
                        // height 32 - 4 = 28.
                        if (MyApp.SubUrlList7.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList7.get(i).getZone_y() <= preRim) {
                            // A touching element keeps its own height minus both margins. For
                            // example, zone_y 1, height 16 and rim_h 1 give zone_y 2 and height
                            // 12.
                            prefix = MyApp.SubUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time elements have no full-width rule. Only an element whose zone_x or zone_y is
                // at most rim_h is moved to rim_h + 1, and it loses rim_h * 2 + 2 from that
                // dimension.
                if (MyApp.TimeUrlList7 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                        MyApp.TimeUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList7.get(i).setZone_x(rim_h + 1);
                            // For example, zone_x 0, width 64 and rim_h 1 give zone_x 2 and width
                            // 60.
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Clock elements follow the same touching-only rule as the time elements, with no
                // full-width case.
                if (MyApp.ClockUrlList7 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                        MyApp.ClockUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Lunar elements follow the same touching-only rule as the time elements.
                if (MyApp.LunarUrlList7 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                        MyApp.LunarUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Weather elements follow the same touching-only rule as the time elements.
                if (MyApp.WeatherURLList7 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                        MyApp.WeatherURLList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.WeatherURLList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 6) {
            // Program 6 goes through the same steps as program 7, driven by rimUrl6 and the lists
            // ending in 6.
            if (MyApp.rimUrl6.modifyState) {
                int preRim = MyApp.rimUrl6.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高

                int prefix = 0;
                if (MyApp.SubUrlList6 != null) {
                    for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {

                        MyApp.SubUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList6.get(i).getWidth() >= sub_w) {
                            // A full-width element is rebuilt from screenWidth, so a repeat call
                            // yields the same width.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setWidth(sub_w_new);
                        } else if (MyApp.SubUrlList6.get(i).getZone_x() <= preRim) {
                            // A touching element is reduced from its current width, so a later,
                            // larger rim reduces it again.
                            prefix = MyApp.SubUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList6.get(i).getHeight() >= sub_h) {
                            // This is the vertical full-width case, rebuilt from screenHeight.
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList6.get(i).getZone_y() <= preRim) {
                            // This is the vertical touching case, reduced from the current height.
                            prefix = MyApp.SubUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time, clock, lunar and weather lists below have only the touching rule.
                if (MyApp.TimeUrlList6 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                        MyApp.TimeUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.ClockUrlList6 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                        MyApp.ClockUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList6 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                        MyApp.LunarUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList6 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                        MyApp.WeatherURLList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.WeatherURLList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 5) {
            // Program 5 goes through the same steps as program 7, driven by rimUrl5 and the lists
            // ending in 5.
            if (MyApp.rimUrl5.modifyState) {
                int preRim = MyApp.rimUrl5.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList5 != null) {
                    for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                        MyApp.SubUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList5.get(i).getWidth() >= sub_w) {
                            // A full-width element is rebuilt from screenWidth, so a repeat call
                            // yields the same width.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList5.get(i).getZone_x() <= preRim) {
                            // A touching element is reduced from its current width, so a later,
                            // larger rim reduces it again.
                            prefix = MyApp.SubUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList5.get(i).getHeight() >= sub_h) {
                            // This is the vertical full-width case, rebuilt from screenHeight.
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList5.get(i).getZone_y() <= preRim) {
                            // This is the vertical touching case, reduced from the current height.
                            prefix = MyApp.SubUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time, clock, lunar and weather lists below have only the touching rule.
                if (MyApp.TimeUrlList5 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                        MyApp.TimeUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList5.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList5 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList5.size(); i++) {
                        MyApp.ClockUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList5.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.ClockUrlList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList5 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                        MyApp.LunarUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList5.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList5 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {
                        MyApp.WeatherURLList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList5.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 4) {
            // Program 4 goes through the same steps as program 7, driven by rimUrl4 and the lists
            // ending in 4.
            if (MyApp.rimUrl4.modifyState) {
                int preRim = MyApp.rimUrl4.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList4 != null) {
                    for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {

                        MyApp.SubUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList4.get(i).getWidth() >= sub_w) {
                            // A full-width element is rebuilt from screenWidth, so a repeat call
                            // yields the same width.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList4.get(i).getZone_x() <= preRim) {
                            // A touching element is reduced from its current width, so a later,
                            // larger rim reduces it again.
                            prefix = MyApp.SubUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList4.get(i).getHeight() >= sub_h) {
                            // This is the vertical full-width case, rebuilt from screenHeight.
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList4.get(i).getZone_y() <= preRim) {
                            // This is the vertical touching case, reduced from the current height.
                            prefix = MyApp.SubUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time, clock, lunar and weather lists below have only the touching rule.
                if (MyApp.TimeUrlList4 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                        MyApp.TimeUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList4.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList4 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList4.size(); i++) {
                        MyApp.ClockUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList4.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList4 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                        MyApp.LunarUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList4.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList4 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                        MyApp.WeatherURLList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList4.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 3) {
            // Program 3 goes through the same steps as program 7, driven by rimUrl3 and the lists
            // ending in 3.
            if (MyApp.rimUrl3.modifyState) {
                int preRim = MyApp.rimUrl3.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList3 != null) {
                    for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                        MyApp.SubUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList3.get(i).getWidth() >= sub_w) {
                            // A full-width element is rebuilt from screenWidth, so a repeat call
                            // yields the same width.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList3.get(i).getZone_x() <= preRim) {
                            // A touching element is reduced from its current width, so a later,
                            // larger rim reduces it again.
                            prefix = MyApp.SubUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList3.get(i).getHeight() >= sub_h) {
                            // This is the vertical full-width case, rebuilt from screenHeight.
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList3.get(i).getZone_y() <= preRim) {
                            // This is the vertical touching case, reduced from the current height.
                            prefix = MyApp.SubUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time, clock, lunar and weather lists below have only the touching rule.
                if (MyApp.TimeUrlList3 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                        MyApp.TimeUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList3.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList3.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList3 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList3.size(); i++) {
                        MyApp.ClockUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList3.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList3.get(i).getZone_y() <= preRim) {

                            int prefix_h = MyApp.ClockUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList3 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                        MyApp.LunarUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList3.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList3.get(i).getZone_y() <= preRim) {

                            int prefix_h = MyApp.LunarUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList3 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                        MyApp.WeatherURLList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList3.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList3.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 2) {
            // Program 2 goes through the same steps as program 7, driven by rimUrl2 and the lists
            // ending in 2.
            if (MyApp.rimUrl2.modifyState) {
                int preRim = MyApp.rimUrl2.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList2 != null) {
                    for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                        MyApp.SubUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList2.get(i).getWidth() >= sub_w) {
                            // A full-width element is rebuilt from screenWidth, so a repeat call
                            // yields the same width.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList2.get(i).getZone_x() <= preRim) {
                            // A touching element is reduced from its current width, so a later,
                            // larger rim reduces it again.
                            prefix = MyApp.SubUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList2.get(i).getHeight() >= sub_h) {
                            // This is the vertical full-width case, rebuilt from screenHeight.
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList2.get(i).getZone_y() <= preRim) {
                            // This is the vertical touching case, reduced from the current height.
                            prefix = MyApp.SubUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time, clock, lunar and weather lists below have only the touching rule.
                if (MyApp.TimeUrlList2 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                        MyApp.TimeUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList2.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList2 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                        MyApp.ClockUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList2.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList2 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                        MyApp.LunarUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList2.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList2 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                        MyApp.WeatherURLList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList2.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else {
            // Every programNumber outside 2 to 7 ends up here and goes through the same steps as
            // program 7, using rimUrl and the lists without a suffix. rimUrl is read without a
            // null check.
            if (MyApp.rimUrl.modifyState) {
                int preRim = MyApp.rimUrl.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高

                int prefix = 0;
                if (MyApp.SubUrlList != null) {
                    for (int i = 0; i < MyApp.SubUrlList.size(); i++) {

                        MyApp.SubUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList.get(i).getWidth() >= sub_w) {
                            // A full-width element is rebuilt from screenWidth, so a repeat call
                            // yields the same width.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList.get(i).getZone_x() <= preRim) {
                            // A touching element is reduced from its current width, so a later,
                            // larger rim reduces it again.
                            prefix = MyApp.SubUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList.get(i).getHeight() >= sub_h) {
                            // This is the vertical full-width case, rebuilt from screenHeight.
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList.get(i).getZone_y() <= preRim) {
                            // This is the vertical touching case, reduced from the current height.
                            prefix = MyApp.SubUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time, clock, lunar and weather lists below have only the touching rule.
                if (MyApp.TimeUrlList != null) {
                    for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                        MyApp.TimeUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList != null) {
                    for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                        MyApp.ClockUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList != null) {
                    for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                        MyApp.LunarUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList != null) {
                    for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                        MyApp.WeatherURLList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        }
    }

}
