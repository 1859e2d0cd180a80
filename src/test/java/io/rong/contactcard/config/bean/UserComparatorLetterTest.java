/*
 * Sorts five friend beans with UserComparatorLetter and checks that their login names come back in
 * one fixed order.
 */
package io.rong.contactcard.config.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The contacts list order: names by their pinyin letters, names not starting with a letter last.
public class UserComparatorLetterTest {

    @Test
    public void chineseNamesSortByPinyinAmongLatinOnesAndOthersGoLast() {
        List<UserSimpleBean> friends = new ArrayList<>();
        for (String name : Arrays.asList("张三", "123", "bob", "李四", "Anna")) {
            // Both name arguments get the same text, which getLoginName gives back below.
            friends.add(new UserSimpleBean(name, name, ""));
        }

        Collections.sort(friends, new UserComparatorLetter());

        List<String> order = new ArrayList<>();
        for (UserSimpleBean friend : friends) {
            order.add(friend.getLoginName());
        }
        // By first letter: A, then B, then the Chinese names by their pinyin L and Z, and the name
        // starting with a digit comes last.
        assertEquals(Arrays.asList("Anna", "bob", "李四", "张三", "123"), order);
    }
}
