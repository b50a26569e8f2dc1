package cz.jalmevel.cityguide

enum class IconButton(url : String)
{
    SPOON("spoon"),
    EMAIL("email"),
    PRILOHA("priloha"),
    PHONE("phone"),
    GLOBE("globe"),
    TIME("time"),
    CAMERA("camera"),
    PHOTO("photo"),
    POI("poi");

    var url = url

    init {
        // This runs at enum initialisation, so later changes to the icon set don't change url.
        this.url = get(this.url)
    }

    fun get(url : String) : String
    {
        // the "thoseo" icon set uses dedicated button variants
        val add = when(c.iconSetList.firstOrNull())
        {
            "thoseo" -> "_button"
            else -> ""
        }
        return "assets://" + url + add
    }
}
