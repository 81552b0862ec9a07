// Stand-in for EasyFloat (com.lzf.easyfloat, not served by any registry here): where a float window shows.
package com.lzf.easyfloat.enums

enum class ShowPattern { ONLY_FOREGROUND, ONLY_BACKGROUND, ALL_TIME, CURRENT_ACTIVITY }
