package wlp.zz.wlp_led_app.data;
import android.graphics.Rect;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Holds the height check for the display items. All the data it reads comes from static lists in
 * MyApp, and it writes nothing back to them.
 */
public class ShowImage {
    //对每个要设置的数据项进行高度判断
    public boolean JudgeResult() {
        // The blocks run from the 7 lists down to the unnumbered ones, and the first item that
        // does not fit returns false at once. Later lists are then not read. The blocks share no
        // variables, so reordering them changes only which failing item ends the scan.
        if (MyApp.SubUrlList7 != null) {
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                // Sub items are checked as one line of text.
                int height = MyApp.SubUrlList7.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                // The height comes from fixed sample text, not from the item's own content. The
                // result therefore changes only with the font size and the item height, never with
                // what the item shows.
                Rect rect = getWordWidth(testString, MyApp.SubUrlList7.get(i).getFontSizeIndex());
                // The test is a strict greater-than, so text exactly as tall as the item still
                // fits. Only a measured height above getHeight fails.
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Time items choose between one, two or three measured lines, depending on the modify
        // state and the three display flags.
        if (MyApp.TimeUrlList7 != null) {
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                int height = MyApp.TimeUrlList7.get(i).getHeight();
                // Each kind of item gets its size from a differently named getter:
                // getFontSizeIndex for sub items, getFONTSIZE for time items and
                // getLunar_WordLibSize for lunar items. When copying a block to another list, keep
                // the getter matched to the item type.
                int fontSizeIndex = MyApp.TimeUrlList7.get(i).getFONTSIZE();
                // When getModifyState is true, the date, week and time flags are never read. Only
                // the single-line sample is measured, whatever those flags say.
                if (MyApp.TimeUrlList7.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    // The date and time parts share this one string, so they are measured as one
                    // line.
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList7.get(i).getDateBoolean()
                            && MyApp.TimeUrlList7.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList7.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        // Three different strings are measured separately and their heights added,
                        // so each can give its own height. For example, 14 + 16 + 15 = 45 needs an
                        // item height of at least 45.
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        // Reached whenever any one of date, week or time is off, including all
                        // three off. It still checks two lines, so an item showing only the time
                        // needs room for two.
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Lunar items are measured by line count alone. The sample string is the same for every
        // value of hangShu.
        if (MyApp.LunarUrlList7 != null) {
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                // height2 and wordFont2 play the same roles as height and fontSizeIndex do in the
                // other blocks.
                int height2 = MyApp.LunarUrlList7.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList7.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList7.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                //hangShu为0、1及其余时分别按一行、两行、三行判断
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    // The same sample string is measured twice, so this is just two equal line
                    // heights. With a line height of 16 the sum is 32, so a height2 of 32 passes
                    // and 31 fails.
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    // Every hangShu other than 0 and 1 lands here, including negative values and
                    // values above 2. The same sample is measured three times, so a line height of
                    // 16 needs height2 of at least 48.
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Same rules as the 7 sub block, applied to the 6 list.
        if (MyApp.SubUrlList6 != null) {
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                int height = MyApp.SubUrlList6.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList6.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Same rules as the 7 time block, applied to the 6 list.
        if (MyApp.TimeUrlList6 != null) {
            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                int height = MyApp.TimeUrlList6.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList6.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList6.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    // A failing item returns at once, so later items in this list are not
                    // measured.
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList6.get(i).getDateBoolean()
                            && MyApp.TimeUrlList6.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList6.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Same rules as the 7 lunar block, so any hangShu other than 0 or 1 is checked as three
        // lines.
        if (MyApp.LunarUrlList6 != null) {
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                int height2 = MyApp.LunarUrlList6.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList6.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList6.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Same rules as the 7 sub block, applied to the 5 list.
        if (MyApp.SubUrlList5 != null) {
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                int height = MyApp.SubUrlList5.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList5.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Same rules as the 7 time block, applied to the 5 list.
        if (MyApp.TimeUrlList5 != null) {
            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                int height = MyApp.TimeUrlList5.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList5.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList5.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    // Equal heights pass here too, since only a larger measured height fails.
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList5.get(i).getDateBoolean()
                            && MyApp.TimeUrlList5.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList5.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Same rules as the 7 lunar block, applied to the 5 list.
        if (MyApp.LunarUrlList5 != null) {
            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                int height2 = MyApp.LunarUrlList5.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList5.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList5.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Same rules as the 7 sub block, applied to the 4 list.
        if (MyApp.SubUrlList4 != null) {
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
                int height = MyApp.SubUrlList4.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList4.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Same rules as the 7 time block, applied to the 4 list.
        if (MyApp.TimeUrlList4 != null) {
            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                int height = MyApp.TimeUrlList4.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList4.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList4.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList4.get(i).getDateBoolean()
                            && MyApp.TimeUrlList4.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList4.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Same rules as the 7 lunar block, applied to the 4 list.
        if (MyApp.LunarUrlList4 != null) {
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                int height2 = MyApp.LunarUrlList4.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList4.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList4.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Same rules as the 7 sub block, applied to the 3 list.
        if (MyApp.SubUrlList3 != null) {
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                int height = MyApp.SubUrlList3.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList3.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Same rules as the 7 time block, applied to the 3 list.
        if (MyApp.TimeUrlList3 != null) {
            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                int height = MyApp.TimeUrlList3.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList3.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList3.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList3.get(i).getDateBoolean()
                            && MyApp.TimeUrlList3.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList3.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Same rules as the 7 lunar block, applied to the 3 list.
        if (MyApp.LunarUrlList3 != null) {
            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                int height2 = MyApp.LunarUrlList3.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList3.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList3.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Same rules as the 7 sub block, applied to the 2 list.
        if (MyApp.SubUrlList2 != null) {
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                int height = MyApp.SubUrlList2.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList2.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Same rules as the 7 time block, applied to the 2 list.
        if (MyApp.TimeUrlList2 != null) {
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                int height = MyApp.TimeUrlList2.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList2.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList2.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList2.get(i).getDateBoolean()
                            && MyApp.TimeUrlList2.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList2.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Same rules as the 7 lunar block, applied to the 2 list.
        if (MyApp.LunarUrlList2 != null) {
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                int height2 = MyApp.LunarUrlList2.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList2.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList2.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // The unnumbered lists are checked last, with the same rules as the 7 blocks. Any earlier
        // failure means they are never reached.
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                int height = MyApp.SubUrlList.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Same rules as the 7 time block. The modify state is still read first for each item.
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                int height = MyApp.TimeUrlList.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList.get(i).getDateBoolean()
                            && MyApp.TimeUrlList.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Same rules as the 7 lunar block. Passing this last block is what lets the method return
        // true.
        if (MyApp.LunarUrlList != null) {
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                int height2 = MyApp.LunarUrlList.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }
        // Reached only when every item in every non-null list fits. This includes the case where
        // all lists are null or empty, so nothing configured counts as a pass.
        return true;
    }
}
