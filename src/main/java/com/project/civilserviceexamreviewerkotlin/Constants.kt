/*
 * Builds the quiz question banks: each getQuestionN call returns a fresh ArrayList of Question,
 * from getQuestion0 through getQuestion9, one per level. Entries are written with q, which only
 * captures the texts and returns a function from id to Question. level then calls those functions
 * in list order, so ids follow position, and adding or moving an entry renumbers every later one.
 * As built, the correct answer is always the first of the four choices. AppTest requires every
 * bank to have four distinct choices that include the answer, and a nonzero image exactly in
 * getQuestion6, so new entries must keep both rules.
 */
package com.project.civilserviceexamreviewerkotlin

/**
 * The question bank, one list a level. Every call builds a new list, since the quiz removes from it
 * and shuffles each question's choices in place.
 */
object Constants {

    /**
     * Returns a function rather than a Question so that level can supply the id, and the choices
     * list is made inside it, so every call yields a new list. The arguments fill the Question
     * constructor as id, text, image, explain, choices, answer, with explain empty and image 0
     * unless given. Example: q("9 × 6 = ?", "54", "56", "45", "63") called with 2 gives
     * Question(2, "9 × 6 = ?", 0, "", [54, 56, 45, 63], "54"). A distractor equal to the answer
     * would leave only three distinct choices, and nothing here checks for it.
     */
    private fun q(question: String, answer: String, a: String, b: String, c: String, explain: String = "", image: Int = 0) =
        { id: Int -> Question(id, question, image, explain, arrayListOf(answer, a, b, c), answer) }

    // Numbers a level's questions from 1.
    private fun level(vararg questions: (Int) -> Question) = questions.mapIndexedTo(ArrayList()) { i, q -> q(i + 1) }

    // Level 9 starts with these; its trim to 150 drops them.
    fun getQuestion0() = level(
        q("Synonym of ACCURATE", "Correct", "Wrong", "Vague", "Late"),
        q("9 × 6 = ?", "54", "56", "45", "63"),
        q("Opposite of HONEST", "Dishonest", "Truthful", "Sincere", "Frank")
    )

    // Synonyms.
    fun getQuestion1() = level(
        q("Synonym of ABUNDANT", "Plentiful", "Scarce", "Tiny", "Empty"),
        q("Synonym of BRAVE", "Courageous", "Timid", "Weak", "Lazy"),
        q("Synonym of CANDID", "Frank", "Secretive", "Angry", "Shy"),
        q("Synonym of DILIGENT", "Hardworking", "Idle", "Careless", "Slow"),
        q("Synonym of ELATED", "Joyful", "Gloomy", "Tired", "Bored"),
        q("Synonym of FRAGILE", "Delicate", "Sturdy", "Heavy", "Rough"),
        q("Synonym of HUMBLE", "Modest", "Proud", "Rude", "Loud"),
        q("Synonym of JUBILANT", "Rejoicing", "Mourning", "Sleepy", "Nervous"),
        q("Synonym of METICULOUS", "Careful", "Sloppy", "Quick", "Lucky"),
        q("Synonym of OBSOLETE", "Outdated", "Modern", "Useful", "Popular")
    )

    // Antonyms and grammar.
    fun getQuestion2() = level(
        q("Opposite of ANCIENT", "Modern", "Old", "Antique", "Aged"),
        q("Opposite of GENEROUS", "Stingy", "Kind", "Giving", "Liberal"),
        q("Opposite of VICTORY", "Defeat", "Win", "Triumph", "Success"),
        q("Opposite of EXPAND", "Contract", "Enlarge", "Widen", "Stretch"),
        q("Opposite of OPTIMIST", "Pessimist", "Dreamer", "Idealist", "Believer"),
        q("Opposite of TRANSPARENT", "Opaque", "Clear", "Glassy", "Sheer"),
        q("Opposite of TEMPORARY", "Permanent", "Brief", "Passing", "Short"),
        q("Opposite of SCARCE", "Plentiful", "Rare", "Few", "Lacking"),
        q("Opposite of ACCEPT", "Reject", "Receive", "Take", "Admit"),
        q("Opposite of ARRIVE", "Depart", "Come", "Reach", "Land"),
        q("She ___ to school every day.", "goes", "go", "going", "gone"),
        q("Neither the teacher nor the students ___ absent.", "are", "is", "was", "be", "The verb agrees with the nearer subject."),
        q("Each of the boys ___ a book.", "has", "have", "having", "are having", "Each is singular."),
        q("He has ___ honest face.", "an", "a", "these", "many", "Honest begins with a vowel sound."),
        q("They ___ here since 2010.", "have lived", "lives", "living", "is living"),
        q("If I ___ you, I would study harder.", "were", "am", "be", "is"),
        q("Plural of CHILD", "children", "childs", "childes", "child's"),
        q("Past tense of BRING", "brought", "bringed", "brang", "brung"),
        q("The news ___ good.", "is", "are", "were", "have", "News takes a singular verb."),
        q("Spelled correctly", "Necessary", "Neccessary", "Necesary", "Neccesary")
    )

    // Numerical ability.
    fun getQuestion3() = level(
        q("25 + 37 = ?", "62", "52", "63", "72", "20 + 30 = 50 and 5 + 7 = 12; 50 + 12 = 62"),
        q("144 ÷ 12 = ?", "12", "11", "14", "16", "12 × 12 = 144"),
        q("15 × 4 = ?", "60", "45", "55", "65"),
        q("1000 − 387 = ?", "613", "623", "713", "687"),
        q("What is 20% of 150?", "30", "20", "25", "35", "0.20 × 150 = 30"),
        q("3/4 as a decimal", "0.75", "0.34", "0.25", "0.7", "3 ÷ 4 = 0.75"),
        q("0.5 as a fraction", "1/2", "1/5", "2/5", "1/4", "0.5 = 5/10 = 1/2"),
        q("2/3 + 1/6 = ?", "5/6", "3/9", "1/2", "3/6", "2/3 = 4/6; 4/6 + 1/6 = 5/6"),
        q("Square root of 81", "9", "8", "7", "18", "9 × 9 = 81"),
        q("2 to the 5th power", "32", "10", "25", "16", "2 × 2 × 2 × 2 × 2 = 32"),
        q("Average of 4, 8 and 12", "8", "6", "10", "12", "(4 + 8 + 12) ÷ 3 = 24 ÷ 3 = 8"),
        q("A 400-peso shirt at 25% off costs", "300", "100", "325", "375", "25% of 400 = 100; 400 − 100 = 300"),
        q("2, 4, 8, 16, ?", "32", "24", "20", "30", "Each number doubles: 16 × 2 = 32"),
        q("3, 6, 9, 12, ?", "15", "14", "16", "18", "Add 3 each time: 12 + 3 = 15"),
        q("If 3x = 21, x = ?", "7", "6", "8", "18", "x = 21 ÷ 3 = 7"),
        q("If x + 9 = 20, x = ?", "11", "9", "29", "12", "x = 20 − 9 = 11"),
        q("7 × 8 = ?", "56", "54", "48", "64"),
        q("0.25 × 80 = ?", "20", "25", "16", "40", "0.25 is 1/4, and 80 ÷ 4 = 20"),
        q("60 km an hour for 3 hours covers", "180 km", "120 km", "200 km", "63 km", "60 × 3 = 180"),
        q("Perimeter of a square with 5 cm sides", "20 cm", "25 cm", "10 cm", "15 cm", "4 × 5 = 20"),
        q("Area of a 6 m by 4 m rectangle", "24 sq m", "20 sq m", "10 sq m", "28 sq m", "6 × 4 = 24"),
        q("5 pens cost 60 pesos. 8 pens cost", "96", "80", "90", "100", "60 ÷ 5 = 12 a pen; 12 × 8 = 96"),
        q("Boys to girls is 2:3 in a class of 30. How many girls?", "18", "12", "15", "20", "3/5 of 30 = 18"),
        q("45 minutes is what part of an hour?", "3/4", "1/2", "2/3", "4/5", "45/60 = 3/4"),
        q("Simple interest on 5,000 at 10% a year for 2 years", "1,000", "500", "1,500", "2,000", "5,000 × 0.10 × 2 = 1,000"),
        q("12 is what percent of 48?", "25%", "20%", "30%", "40%", "12 ÷ 48 = 0.25 = 25%"),
        q("−8 + 15 = ?", "7", "−7", "23", "−23", "15 − 8 = 7"),
        q("Least common multiple of 4 and 6", "12", "24", "2", "10", "Multiples of 4: 4, 8, 12; of 6: 6, 12"),
        q("Greatest common factor of 18 and 24", "6", "3", "12", "2", "18 = 6 × 3 and 24 = 6 × 4"),
        q("One worker does a job in 6 days; two workers take", "3 days", "12 days", "4 days", "2 days", "6 ÷ 2 = 3")
    )

    // Analogies.
    fun getQuestion4() = level(
        q("BIRD : FLY :: FISH : ?", "Swim", "Walk", "Crawl", "Jump"),
        q("DOCTOR : HOSPITAL :: TEACHER : ?", "School", "Church", "Market", "Bank"),
        q("HOT : COLD :: UP : ?", "Down", "High", "Top", "Over"),
        q("PUPPY : DOG :: KITTEN : ?", "Cat", "Rabbit", "Lion", "Mouse"),
        q("BOOK : READ :: SONG : ?", "Sing", "Cook", "Draw", "Drive"),
        q("HAND : GLOVE :: FOOT : ?", "Sock", "Hat", "Ring", "Belt"),
        q("PEN : WRITE :: KNIFE : ?", "Cut", "Eat", "Cook", "Wash"),
        q("WATER : THIRST :: FOOD : ?", "Hunger", "Plate", "Cook", "Taste"),
        q("EYE : SEE :: EAR : ?", "Hear", "Smell", "Taste", "Touch"),
        q("DAY : NIGHT :: SUMMER : ?", "Winter", "Spring", "Sun", "Hot"),
        q("CAPTAIN : SHIP :: PILOT : ?", "Airplane", "Bus", "Bicycle", "Tricycle"),
        q("BEE : HIVE :: BIRD : ?", "Nest", "Cave", "Den", "Web"),
        q("BREAD : BAKER :: HOUSE : ?", "Carpenter", "Farmer", "Tailor", "Cook"),
        q("CLOCK : TIME :: THERMOMETER : ?", "Temperature", "Weight", "Length", "Speed"),
        q("FINGER : HAND :: TOE : ?", "Foot", "Knee", "Arm", "Head")
    )

    // The 1987 Constitution.
    fun getQuestion5() = level(
        q("The 1987 Constitution was ratified on", "Feb 2, 1987", "June 12, 1987", "Feb 25, 1986", "July 4, 1946"),
        q("The term of the President", "6 years", "4 years", "3 years", "5 years"),
        q("The least age to be elected President", "40", "35", "25", "30"),
        q("How many Senators are there?", "24", "12", "30", "20"),
        q("The term of a Senator", "6 years", "3 years", "4 years", "9 years"),
        q("The term of a member of the House of Representatives", "3 years", "6 years", "4 years", "2 years"),
        q("Article III of the Constitution is", "the Bill of Rights", "National Territory", "Citizenship", "Suffrage"),
        q("The least age to be elected Senator", "35", "25", "30", "40"),
        q("The least age to vote", "18", "21", "16", "20"),
        q("The branch that makes the laws", "Legislative", "Executive", "Judicial", "Electoral"),
        q("Who heads the Judiciary?", "The Chief Justice", "The President", "The Senate President", "The Ombudsman"),
        q("The civil service is run by the", "CSC", "COA", "COMELEC", "Ombudsman"),
        q("How many Justices sit on the Supreme Court, the Chief Justice included?", "15", "12", "9", "11"),
        q("The Constitution is the ___ law of the land.", "supreme", "ordinary", "local", "temporary"),
        q("The least age to be elected to the House of Representatives", "25", "18", "21", "35")
    )

    // Pictures.
    fun getQuestion6() = level(
        q("The shape in the picture is a", "Circle", "Square", "Triangle", "Rectangle", image = R.drawable.pic_circle),
        q("The colour of the shape", "Blue", "Red", "Green", "Yellow", image = R.drawable.pic_square),
        q("Sides of the shape", "3", "4", "5", "6", image = R.drawable.pic_triangle),
        q("The colour of the shape", "Orange", "Blue", "Purple", "Black", image = R.drawable.pic_diamond)
    )

    // General information.
    fun getQuestion7() = level(
        q("The capital of the Philippines", "Manila", "Cebu City", "Davao City", "Quezon City"),
        q("The national hero of the Philippines", "José Rizal", "Andrés Bonifacio", "Emilio Aguinaldo", "Apolinario Mabini"),
        q("Philippine Independence Day", "June 12", "July 4", "August 21", "December 30"),
        q("The largest planet of the solar system", "Jupiter", "Saturn", "Earth", "Neptune"),
        q("The chemical formula of water", "H2O", "CO2", "O2", "NaCl"),
        q("Days in a leap year", "366", "365", "364", "360"),
        q("The largest ocean", "Pacific", "Atlantic", "Indian", "Arctic"),
        q("Water freezes at", "0 °C", "100 °C", "32 °C", "−10 °C"),
        q("Plants take in this gas to make food", "Carbon dioxide", "Oxygen", "Nitrogen", "Helium"),
        q("How many main island groups has the Philippines?", "3", "2", "4", "7"),
        q("The highest mountain of the Philippines", "Mount Apo", "Mount Pulag", "Mayon Volcano", "Mount Banahaw"),
        q("Who wrote Noli Me Tangere?", "José Rizal", "Marcelo H. del Pilar", "Graciano López Jaena", "Andrés Bonifacio"),
        q("The currency of the Philippines", "Peso", "Dollar", "Yen", "Baht"),
        q("The longest river of the Philippines", "Cagayan", "Pasig", "Agno", "Pampanga"),
        q("The planet closest to the Sun", "Mercury", "Venus", "Mars", "Earth"),
        q("How many continents are there?", "7", "5", "6", "8"),
        q("The organ that pumps blood", "Heart", "Lungs", "Liver", "Kidney"),
        q("The first President of the Philippines", "Emilio Aguinaldo", "Manuel L. Quezon", "José P. Laurel", "Sergio Osmeña"),
        q("The smallest prime number", "2", "1", "3", "0"),
        q("The national flower of the Philippines", "Sampaguita", "Rose", "Orchid", "Gumamela")
    )

    // Clerical work, series and reasoning.
    fun getQuestion8() = level(
        q("Spelled correctly", "Accommodate", "Acommodate", "Accomodate", "Acomodate"),
        q("Spelled correctly", "Receive", "Recieve", "Receve", "Riceive"),
        q("Spelled correctly", "Separate", "Seperate", "Separete", "Seperete"),
        q("Spelled correctly", "Government", "Goverment", "Govenment", "Governmint"),
        q("Spelled correctly", "Occurrence", "Occurence", "Ocurrence", "Occurance"),
        q("Spelled correctly", "Maintenance", "Maintainance", "Maintenence", "Maintanance"),
        q("Spelled correctly", "Definitely", "Definately", "Definitly", "Defanitely"),
        q("Spelled correctly", "Embarrass", "Embarass", "Embaress", "Emberrass"),
        q("Spelled correctly", "Privilege", "Privelege", "Priviledge", "Privilage"),
        q("Spelled correctly", "Calendar", "Calender", "Calandar", "Kalendar"),
        q("Which is filed first?", "Cruz, Alma", "Cruz, Ana", "Cruz, Andres", "Cruz, Arnel"),
        q("Which is filed first?", "Salazar", "Santos", "Santiago", "Sanchez"),
        q("Which is filed last?", "Robles", "Reyes", "Ramos", "Rivera"),
        q("Which is filed first?", "Manalo", "Mendoza", "Medina", "Mercado"),
        q("Which is filed last?", "Luna", "Lopez", "Lim", "Lacson"),
        q("Same as 4721-8936", "4721-8936", "4712-8936", "4721-8963", "4727-8936"),
        q("Same as J. Cruz", "J. Cruz", "J. Crus", "I. Cruz", "J. Kruz"),
        q("Same as 555-0142", "555-0142", "555-0124", "555-1042", "555-0412"),
        q("Same as Rm 305", "Rm 305", "Rm 350", "Rm 503", "Rn 305"),
        q("Same as TXN-88412", "TXN-88412", "TNX-88412", "TXN-84812", "TXN-88421"),
        q("5, 10, 20, 40, ?", "80", "60", "45", "100", "Each number doubles: 40 × 2 = 80"),
        q("1, 4, 9, 16, ?", "25", "20", "24", "36", "The squares of 1 to 5: 5 × 5 = 25"),
        q("100, 90, 80, 70, ?", "60", "50", "65", "75", "Take away 10 each time"),
        q("1, 1, 2, 3, 5, 8, ?", "13", "11", "12", "16", "Each is the sum of the two before: 5 + 8 = 13"),
        q("2, 6, 18, 54, ?", "162", "108", "72", "148", "Times 3 each time: 54 × 3 = 162"),
        q("A, C, E, G, ?", "I", "H", "J", "K", "Every other letter"),
        q("81, 27, 9, 3, ?", "1", "0", "2", "6", "Divide by 3 each time: 3 ÷ 3 = 1"),
        q("7, 14, 21, 28, ?", "35", "30", "32", "42"),
        q("To break the ice means", "to start a conversation", "to cause damage", "to get cold", "to stop working"),
        q("Once in a blue moon means", "rarely", "every night", "monthly", "always"),
        q("To hit the books means", "to study", "to fight", "to throw books", "to buy books"),
        q("A piece of cake means", "very easy", "delicious", "expensive", "small"),
        q("Under the weather means", "feeling sick", "outdoors", "rainy", "happy"),
        q("All clerks are employees. Maria is a clerk. So Maria is", "an employee", "a manager", "not an employee", "no clerk"),
        q("10 days after a Monday is a", "Thursday", "Wednesday", "Friday", "Tuesday", "10 = 7 + 3; Monday + 3 days"),
        q("Ana is taller than Ben, Ben than Carl. The shortest is", "Carl", "Ana", "Ben", "Cannot tell"),
        q("Which does not belong?", "Carrot", "Apple", "Banana", "Mango", "The others are fruits."),
        q("Which does not belong?", "Cube", "Square", "Triangle", "Circle", "The others are flat shapes."),
        q("A formal written message within an office", "Memorandum", "Invoice", "Receipt", "Voucher"),
        q("In a letter, cc stands for", "carbon copy", "copy check", "certified copy", "central copy")
    )

    // Level 10.
    fun getQuestion9() = level(
        q("Juan is 3 times as old as his son of 12. Juan is", "36", "15", "24", "48", "3 × 12 = 36"),
        q("A rise from 200 to 250 is", "25%", "20%", "50%", "30%", "(250 − 200) ÷ 200 = 0.25"),
        q("At 40 words a minute, 1,000 words take", "25 minutes", "20 minutes", "30 minutes", "40 minutes", "1,000 ÷ 40 = 25")
    )
}
